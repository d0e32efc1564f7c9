/*
 * Member-club screen where a signed-in user registers a membership card. The card id, real name
 * and phone typed into three fields are sent, together with the stored user id, in one GET
 * request. The reply's state then picks either a success dialog or a warning dialog. ButterKnife
 * binds the fields in onCreate, and the save button reaches SaveCard through onClick. Every
 * request carries the class tag, so onStop can cancel whatever is still pending.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.volley.VolleyManager;

/**
 * 会员俱乐部: 登记会员卡信息 (savecard)
 */
public class HuiYuanJuLeBuActivity extends BaseActivity {
    /**
     * Volley request tag. onStop cancels by this tag, so every request made here must use it.
     */
    private static final String TAG = "HuiYuanJuLeBuActivity";
    @Bind(R.id.et_cardid)
    EditText etCardid;
    @Bind(R.id.et_realname)
    EditText etRealname;
    @Bind(R.id.et_calltel)
    EditText etCalltel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hui_yuan_ju_le_bu);
        ButterKnife.bind(this);
        // The stored login id comes back as its own default "userLoginid" only when none has been
        // saved, so that value means signed out. The screen itself stays open behind the login
        // prompt.
        if (SharePrefencesUtils.get("userLoginid", this, "userLoginid").equals("userLoginid")) {
            PromptDialogUtils.TiaoZhuanPromptDialog(this, 0, "PROMPT", getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);
        }
    }

    public void SaveCard() {
        String cardid = etCardid.getText().toString().trim();
        String realname = etRealname.getText().toString().trim();
        String calltel = etCalltel.getText().toString().trim();
        // Each value is trimmed first, so a field holding only spaces counts as empty and no
        // request is sent.
        if (cardid.equals("") || realname.equals("") || calltel.equals("")) {
            MessagesUtils.ShowErrorMessage(this, "请填写完整的会员信息");
            return;
        }
        // The user id defaults to 0 when none is stored, so it is sent as "0".
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.addHuiYuanString("http://www.mallserver.example/data/savecard.action", cardid, realname, calltel,
                String.valueOf(SharePrefencesUtils.get("userId", this, 0))), Results.class, new Response.Listener<Results>() {
            @Override
            public void onResponse(Results results) {
                // Comparing from the literal sends a null state down the warning path instead of
                // throwing.
                if ("success".equals(results.getState())) {
                    PromptDialogUtils.PromptDialog(HuiYuanJuLeBuActivity.this, 3, "SUCCESS", "保存成功", "OK");
                } else {
                    PromptDialogUtils.PromptDialog(HuiYuanJuLeBuActivity.this, 4, "WARNING", "保存失败!", "I KNOW");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptDialogUtils.PromptDialog(HuiYuanJuLeBuActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "I KNOW");
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Volley does not deliver a cancelled request's reply, so no dialog pops up after the
        // screen has stopped.
        VolleyManager.newInstance().cancel(TAG);
    }

    @OnClick({R.id.linlayout_back, R.id.btn_savecard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
            case R.id.btn_savecard:
                SaveCard();
                break;
        }
    }
}
