/*
 * Registers an account by phone number: the user enters the number, a password twice and a code
 * the server sends on request. The code button asks the server to send a code and stores the
 * returned value in yanzhengma. The register button checks for empty fields and starts a
 * phone-exists lookup. It then compares the two passwords, and the typed code against yanzhengma,
 * before calling the register endpoint. Requests carry TAG so that onDestroy can cancel them.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.entity.DelOrderResult;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.entity.YanZhengMa;
import com.elvivel.yukicomicapp.volley.VolleyManager;

public class ZhuCeActivity extends BaseActivity {

    private static final String TAG = "ZhuCeActivity";
    @Bind(R.id.iv_denglv_back)
    ImageView ivDenglvBack;
    @Bind(R.id.et_yonghuming)
    EditText etYonghuming;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_password_two)
    EditText etPasswordTwo;
    @Bind(R.id.et_yanzhenma)
    EditText etYanzhenma;
    @Bind(R.id.btn_yanzhengma)
    Button btnYanzhengma;
    /**
     * Holds the code from the last successful send request; it is null until then, and
     * registration will not proceed while it is null or empty.
     */
    String yanzhengma;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhu_ce);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_denglv_back, R.id.btn_yanzhengma, R.id.btn_zhuce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_denglv_back:
                finish();
                break;
            case R.id.btn_yanzhengma:
                getYanZhengMa();
                break;
            case R.id.btn_zhuce:
                // Only the number and the first password are checked for emptiness here; the
                // repeated password and the code are checked after the lookup below.
                if (etYonghuming.getText().toString().equals("") || etPassword.getText().toString().equals("")) {
                    MessagesUtils.ShowErrorMessage(ZhuCeActivity.this, "用户名或者密码不能为空");
                    return;

                }
                // The lookup runs asynchronously and only shows a message when the server answers;
                // it does not gate the checks or the register call that follow.
                getZhuCePhone(etYonghuming.getText().toString().trim());

                // The checks stop at the first failure, in this order: password mismatch, empty
                // code, no code fetched yet, code differs. Example: a typed "1234 " is trimmed to
                // "1234" and matches a stored "1234"; the stored code itself is not trimmed.
                if (!etPassword.getText().toString().equals(etPasswordTwo.getText().toString())) {
                    MessagesUtils.ShowErrorMessage(ZhuCeActivity.this, "两次密码输入不匹配");
                } else if (etYanzhenma.getText().toString().equals("")) {
                    //验证码不能为空
                    MessagesUtils.ShowErrorMessage(ZhuCeActivity.this, "验证码不能为空!");
                } else if (yanzhengma == null || yanzhengma.equals("")) {
                    MessagesUtils.ShowErrorMessage(ZhuCeActivity.this, "请点击获取验证码!");
                } else if (!yanzhengma.equals(etYanzhenma.getText().toString().trim())) {

                    MessagesUtils.ShowErrorMessage(ZhuCeActivity.this, "验证不对!");

                } else {
                    ZhuCeZhangHao();
                }
                break;
        }
    }

    //查找电话号码
    public void getZhuCePhone(String phone) {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.findPhoneNumber("http://www.mangasite.example/data/checkphonenum.action",
                phone), DelOrderResult.class, new Response.Listener<DelOrderResult>() {
            @Override
            public void onResponse(DelOrderResult response) {

                // Only the state "exists" gives feedback; any other state, and any network error,
                // are silent.
                if (response.getState().equals("exists")) {

                    MessagesUtils.ShowErrorMessage(ZhuCeActivity.this, "当前的手机号码已经被注册");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    //获取验证码的代码
    public void getYanZhengMa() {
        // The code is requested for the untrimmed text of the number field, while the lookup and
        // the registration send the trimmed text.
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getTelePhoneYanZhen("http://www.mangasite.example/data/sendmsg.action",
                        etYonghuming.getText().toString()),
                YanZhengMa.class, new Response.Listener<YanZhengMa>() {
                    @Override
                    public void onResponse(YanZhengMa yanZhengMa) {
                        // On "success" the returned code replaces yanzhengma, so only the most
                        // recent code is accepted. "toomany" shows a warning and keeps any earlier
                        // code. Any other state changes nothing.
                        if (yanZhengMa.getState().equals("success")) {
                            PromptDialogUtils.PromptDialog(ZhuCeActivity.this, 3, "SUCCESS",
                                    getResources().getString(R.string.dialog_grziliao_telephone_yanzhengma_send_success), "OK");
                            yanzhengma = yanZhengMa.getData().getYzcode();
                            Log.i("TAG", "yanzhengma received");
                        } else if (yanZhengMa.getState().equals("toomany")) {

                            PromptDialogUtils.PromptDialog(ZhuCeActivity.this, 4, "WARNING",
                                    getResources().getString(R.string.dialog_dialog_grziliao_telephone_yzmtiaoshu), "OK");

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    //注册账号
    public void ZhuCeZhangHao() {
        // Sends the trimmed number and password. On "success" the prompt dialog is given
        // LoginActivity as its target; any other state shows an error dialog, and a network
        // failure is only logged.
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.ZhuCePhoneNumber("http://www.mangasite.example/data/register.action", etYonghuming.getText().toString().trim(),
                        etPassword.getText().toString().trim()), Results.class, new Response.Listener<Results>() {
            @Override
            public void onResponse(Results response) {
                if (response.getState().equals("success")) {
                    PromptDialogUtils.TiaoZhuanPromptDialog(ZhuCeActivity.this, 3, "SUCCESS", "注册成功", "I Know", LoginActivity.class);
                } else {
                    PromptDialogUtils.PromptDialog(ZhuCeActivity.this, 2, "ERROR", "注册失败", "I Know");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("TAG", String.valueOf(error.getMessage()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(TAG);
        // Requests tagged with TAG are cancelled through VolleyManager when the activity is
        // destroyed.
        VolleyManager.newInstance().cancel(TAG);
    }
}
