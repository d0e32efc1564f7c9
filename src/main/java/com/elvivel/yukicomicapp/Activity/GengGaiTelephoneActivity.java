/*
 * Changes the account's login phone number in two steps. First, the number is checked with
 * isMobileNO and the server is asked to send a code to it. On success, the returned code and the
 * number are kept in fields. Second, the typed code is compared with the kept code on the device,
 * and only a match triggers the server update of the login id for the stored user id. Success
 * returns to UserInfoActivity. The update sends the number saved by the first step, not the
 * current text of the field.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.entity.YanZhengMa;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GengGaiTelephoneActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "GengGaiTelephoneActivity";

    @Bind(R.id.et_nowtelephone)
    EditText mETNowTelePhone;
    @Bind(R.id.et_yanzhenma)
    EditText mETYanZhenMa;
    @Bind(R.id.btn_getyanzhenma)
    Button mBTNGetYanZhenMa;
    @Bind(R.id.btn_genggai)
    Button mbtnGengGai;
    @Bind(R.id.iv_back)
    ImageView mIVBack;

    /**
     * Set only when a code is sent successfully, so editing the field afterwards does not change
     * the number submitted.
     */
    String telephone;

    /**
     * Stays null until a send succeeds. A typed string never equals null, so pressing the change
     * button before requesting a code shows the error dialog.
     */
    String yanzhengma;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geng_gai_telephone);
        ButterKnife.bind(this);

        // All three controls go to this activity's onClick, which dispatches on the view id.
        mBTNGetYanZhenMa.setOnClickListener(this);
        mbtnGengGai.setOnClickListener(this);
        mIVBack.setOnClickListener(this);
    }

    //单击事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回键
                Intent intent_back = new Intent();
                intent_back.setClass(GengGaiTelephoneActivity.this, UserInfoActivity.class);
                startActivity(intent_back);
                finish();
                break;
            case R.id.btn_getyanzhenma:
                final String mtelephone = mETNowTelePhone.getText().toString();
                // An invalid number shows an error, clears the field and sends no request.
                if (!isMobileNO(mtelephone)) {
                    //如果不等于手机格式11位直接弹出个对话框吧
                    PromptDialogUtils.PromptDialog(GengGaiTelephoneActivity.this, 2, "ERROR", getResources().getString(R.string.dialog_grziliao_telephone_geshi), "OK");
                    mETNowTelePhone.setText("");
                } else {
                    //发送验证码
                    VolleyManager.newInstance()
                            .GsonGetRequest("GengGaiTelephoneActivity", DatasUtils.getTelePhoneYanZhen("http://www.manga-site.example/data/sendmsg.action", mtelephone),
                                    YanZhengMa.class, new Response.Listener<YanZhengMa>() {
                                        @Override
                                        public void onResponse(YanZhengMa response) {
                                            // Only "success" stores the code and number, and
                                            // "toomany" shows a warning. Any other state, or a
                                            // network error, gives the user no message.
                                            if (response.getState().equals("success")) {
                                                PromptDialogUtils.PromptDialog(GengGaiTelephoneActivity.this, 3, "SUCCESS", getResources().getString(R.string.dialog_grziliao_telephone_yanzhengma_send_success), "OK");
                                                yanzhengma = response.getData().getYzcode();
                                                telephone = mtelephone;
                                            } else if (response.getState().equals("toomany")) {
                                                PromptDialogUtils.PromptDialog(GengGaiTelephoneActivity.this, 4, "WARNING", getResources().getString(R.string.dialog_dialog_grziliao_telephone_yzmtiaoshu), "OK");
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {

                                        }
                                    });
                }
                break;
            case R.id.btn_genggai:
                String myanzhengma = mETYanZhenMa.getText().toString();

                if (!(myanzhengma.equals(yanzhengma))) {
                    PromptDialogUtils.PromptDialog(GengGaiTelephoneActivity.this, 2, "ERROR", getResources().getString(R.string.dialog_grziliao_telephone_yanzhengma_buzhengque), "OK");
                } else {
                    //账号申请成功发送服务器
                    VolleyManager.newInstance().GsonGetRequest("GengGaiTelephoneActivity",
                            DatasUtils.UpTelePhoneId("http://www.manga-site.example/data/updateloginid.action", String.valueOf(SharePrefencesUtils.get("userId", this, 0)), telephone),
                            Results.class, new Response.Listener<Results>() {
                                @Override
                                public void onResponse(Results response) {
                                    // Only the "success" state navigates back; other states and
                                    // errors leave the user on this screen.
                                    if (response.getState().equals("success")) {
                                        PromptDialogUtils.PromptDialog(GengGaiTelephoneActivity.this, 3, "SUCCESS", getResources().getString(R.string.dialog_grziliao_telephone_chenggong), "OK");
                                        Intent intent = new Intent();
                                        intent.setClass(GengGaiTelephoneActivity.this,UserInfoActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                }
                            });
                }
                break;
        }
    }

    /**
     * 正则表达式判断手机号码
     *
     * @param mobiles 手机号码字符串
     * @return boolean 验证号码
     */
    public static boolean isMobileNO(String mobiles) {
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        System.out.println(m.matches() + "---");
        return m.matches();
    }
}
