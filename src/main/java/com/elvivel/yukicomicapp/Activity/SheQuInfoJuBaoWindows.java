/*
 * Full-screen report popup for a community post. The constructor inflates the report menu and
 * makes this window the click listener of its five buttons. A tap on a reason button sends a GET
 * request with the stored user id, the post id given at construction and the button's label, then
 * shows the result as a toast. The cancel button only closes the window.
 */
package com.elvivel.yukicomicapp.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.config.Urls;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.volley.VolleyManager;

/**
 * 举报弹出框: a reason button reports the post id as tid, with the button's text as the reason.
 */
public class SheQuInfoJuBaoWindows extends PopupWindow implements View.OnClickListener {
    private final Activity mcontext;
    /**
     * Post id supplied by the caller; it is sent as the id of the reported item.
     */
    private final int mid;

    SheQuInfoJuBaoWindows(Activity context, int id) {
        super();
        mcontext = context;
        mid = id;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.windows_shequ_jubao, null);
        int[] ids = {R.id.btn_jubao_guanggao, R.id.btn_jubao_seqing, R.id.btn_jubao_gongji,
                R.id.btn_jubao_weifa, R.id.btn_jubao_quxiao};
        // Every button, cancel included, shares this onClick, which tells them apart by id.
        for (int i : ids) menuView.findViewById(i).setOnClickListener(this);
        this.setContentView(menuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes input while it is shown. The translucent black ARGB
        // background covers the whole screen behind the menu, because width and height both match
        // the parent.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before anything else, so it closes even when the report request
        // later fails.
        dismiss();
        if (v.getId() == R.id.btn_jubao_quxiao) return;
        String uid = String.valueOf(SharePrefencesUtils.get("userId", mcontext, 0));
        // The reason sent is the visible button label, so relabelling a button in the layout
        // changes what the server receives. The cast holds only while every registered view other
        // than cancel is a Button.
        String reason = ((Button) v).getText().toString();
        VolleyManager.newInstance().GsonGetRequest("SheQuInfoJuBaoWindows",
                DatasUtils.getJuBao(Urls.getJuBao_URL, uid, String.valueOf(mid), reason),
                Results.class, new Response.Listener<Results>() {
                    @Override
                    public void onResponse(Results results) {
                        MessagesUtils.ShowToast(mcontext, "success".equals(results.getState()) ? "举报成功" : "举报失败");
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MessagesUtils.ShowToast(mcontext, mcontext.getString(R.string.prodialog_net_error));
                    }
                });
    }
}
