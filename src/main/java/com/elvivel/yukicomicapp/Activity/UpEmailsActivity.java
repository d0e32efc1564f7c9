/*
 * Lets the user change the email address. Cancel closes the screen. Save sends the trimmed text
 * and the stored user id as a GET request through VolleyManager. On a "success" state it opens
 * UserInfoActivity and closes this screen; any other state shows a toast, and a network or parse
 * failure shows a dialog. The request carries TAG, so onStop can cancel it.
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
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.volley.VolleyManager;

/**
 * 修改邮箱 (同 NingChengActivity)
 */
public class UpEmailsActivity extends BaseActivity {
    /**
     * The tag on this screen's requests, passed to cancel in onStop.
     */
    public static final String TAG = "UpEmailsActivity";
    @Bind(R.id.et_email)
    EditText etEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_emails);
        // Must come after setContentView, because binding looks up et_email and the two click
        // views in the layout just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_email_quxiao, R.id.tv_email_baocun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_email_quxiao:
                finish();
                break;
            case R.id.tv_email_baocun:
                // The stored user id, with 0 when none is stored, is turned into text, and the
                // email is trimmed before it goes into the request url.
                VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.UpEmail("http://www.mallserver.example/data/updateemail.action",
                        String.valueOf(SharePrefencesUtils.get("userId", this, 0)), etEmail.getText().toString().trim()), Results.class, new Response.Listener<Results>() {
                    @Override
                    public void onResponse(Results mresults) {
                        // Putting the literal first keeps a null state from throwing; null counts
                        // as failure.
                        if ("success".equals(mresults.getState())) {
                            MessagesUtils.ShowToast(UpEmailsActivity.this, "修改成功");
                            IntentUtils.startActivity(UpEmailsActivity.this, UserInfoActivity.class);
                            finish();
                        } else {
                            MessagesUtils.ShowToast(UpEmailsActivity.this, "修改失败");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Reached for network failures and for bodies Gson could not parse into
                        // Results.
                        PromptDialogUtils.PromptDialog(UpEmailsActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "I KNOW");
                    }
                });
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A cancelled request never reaches its listeners, so no toast, dialog or new screen
        // appears after the activity has stopped.
        VolleyManager.newInstance().cancel(TAG);
    }
}
