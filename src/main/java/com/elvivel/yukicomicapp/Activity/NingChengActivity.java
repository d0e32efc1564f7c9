/*
 * Nickname editing screen. The save view sends the stored user id and the typed nickname as a
 * Volley GET and, on a "success" state, opens UserInfoActivity; the cancel view opens
 * UserInfoActivity straight away. onCreate binds the views and then registers this activity as
 * their click listener. onStop cancels the requests tagged with TAG.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.volley.VolleyManager;

public class NingChengActivity extends BaseActivity implements View.OnClickListener{
    public static final  String TAG  = "NingChengActivity" ;

    @Bind(R.id.et_niming)
    EditText mETNiMing ;
    @Bind(R.id.tv_niming_quxiao)
    TextView mTVQuXiao ;
    @Bind(R.id.tv_niming_baocun)
    TextView mTVBaoCun ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ning_cheng);
        ButterKnife.bind(this) ;
        // The listeners are set by hand because the binder binds only fields. This must come after
        // ButterKnife.bind, or the view fields would still be null.
        mTVBaoCun.setOnClickListener(this);
        mTVQuXiao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_niming_quxiao :
                IntentUtils.startActivity(NingChengActivity.this,UserInfoActivity.class);
                break ;
            case R.id.tv_niming_baocun:
                // String.valueOf turns whatever value is returned into text; if that value is the
                // 0 passed as the third argument, the request carries "0" as the id.
                final String userid = String.valueOf(SharePrefencesUtils.get("userId",NingChengActivity.this,0));
                Log.i("TAG", "userid" + userid);
                final String value = mETNiMing.getText().toString();
                Log.i("TAG", "value" + value);
                // 使用 Gson 解析
                VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.UpXiuGaiDatasUtils("http://www.mangareader.example/data/updatenickname.action", userid, value), Results.class, new Response.Listener<Results>() {
                    @Override
                    public void onResponse(Results mresults) {
                        // The raw state string is shown for every reply; only "success" moves on
                        // to UserInfoActivity, and any other state adds a failure toast.
                        Toast.makeText(NingChengActivity.this,mresults.getState(),Toast.LENGTH_SHORT).show();
                        if (mresults.getState().equals("success"))
                            IntentUtils.startActivity(NingChengActivity.this,UserInfoActivity.class);
                        else
                            Toast.makeText(NingChengActivity.this,"上传失败",Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.getMessage(), error);
                    }
                });
               break ;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This cancels by the same TAG passed to GsonGetRequest above, which ties the cancel to
        // this screen's requests.
        VolleyManager.newInstance().cancel(TAG) ;
    }
}
