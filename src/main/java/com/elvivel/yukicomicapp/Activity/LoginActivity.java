/*
 * Login screen that signs a user in either with a typed account name and password or through QQ,
 * WeChat or Weibo authorization via ShareUtils. Both paths end in a Volley GET whose UsersResult
 * is handled the same way: a "success" state stores eleven user fields through SharePrefencesUtils
 * and then finishes the activity, and any other state shows an error dialog. onClick dispatches
 * every tappable view by id. Each platform callback fills the OpenID, NickName, Avatar and Gender
 * fields before calling getThridLogin. onActivityResult forwards activity results to ShareUtils.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.UsersResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import ralronix.com.sharelib.ILoginCallback;
import ralronix.com.sharelib.ShareUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Passed as the first argument of every GsonGetRequest here, so all requests from this screen
     * share one tag.
     */
    public static final  String TAG  = "LoginActivity" ;
    /**
     * Set by ButterKnife.bind in onCreate and cleared by the binder's unbind; only getLoginState
     * reads these two fields.
     */
    @Bind(R.id.et_yonghuming)  EditText metYongHuMing ;
    @Bind(R.id.et_password) EditText metPassWord ;
    /**
     * Created in onCreate with this activity, so it is null before that; it starts the platform
     * logins and receives activity results.
     */
    private ShareUtils su;
    /**
     * Set just before each su.login call and passed to that call.
     */
    SHARE_MEDIA platform = null;
    /**
     * Profile values from the latest successful platform authorization; each new login overwrites
     * them before they go to DatasUtils.getThirdLogin.
     */
    String OpenID , NickName ,Avatar;
    /**
     * Holds 1 when the platform reports male and 0 otherwise; on WeChat a missing sex value also
     * gives 0.
     */
    int Gender ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // 注解第三方框架初始化控件方法
        ButterKnife.bind(this);
        su = new ShareUtils(this);
    }


    /**
     * Builds the login URL from the typed name and password through DatasUtils.getLoginDatsUtils
     * and sends it as a Volley GET parsed into UsersResult. A "success" reply stores the user bean
     * and finishes, but only when the stored-value check below passes.
     */
    public void getLoginState()
    {
       final String UserName ;
       final String UserPassWord ;
        // The text is read once, at click time, so edits made while the request is in flight do
        // not change it.
        UserName = metYongHuMing.getText().toString() ;
        UserPassWord = metPassWord.getText().toString() ;

        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getLoginDatsUtils("http://www.mangareader.example/data/login.action" ,UserName,UserPassWord), UsersResult.class, new Response.Listener<UsersResult>() {
            @Override
            public void onResponse(UsersResult musersResult) {
                // Processing continues only if the value read back equals "userLoginid", the same
                // string given as the third argument; any other stored value drops the reply with
                // no message.
                String data = (String)SharePrefencesUtils.get("userLoginid",LoginActivity.this,"userLoginid");
                if (data.equals("userLoginid"))
                {
                    // Only the exact state "success" counts as a login; any other value, including
                    // one in a different case, shows the error dialog.
                    if (musersResult.getState().equals("success")){
                        MessagesUtils.ShowToast(LoginActivity.this,"登录成功");
                        // Each profile field is stored under a key matching its getter name;
                        // getThridLogin writes the same eleven keys, so both login paths leave the
                        // same set of keys behind.
                        SharePrefencesUtils.put("userAge",musersResult.getData().getUserBean().getUserAge(),LoginActivity.this);
                        SharePrefencesUtils.put("userAvatarUrl",musersResult.getData().getUserBean().getUserAvatarUrl(),LoginActivity.this);
                        SharePrefencesUtils.put("userBirth",musersResult.getData().getUserBean().getUserBirth(),LoginActivity.this);
                        SharePrefencesUtils.put("userConstellation",musersResult.getData().getUserBean().getUserConstellation(),LoginActivity.this);
                        SharePrefencesUtils.put("userEmail",musersResult.getData().getUserBean().getUserEmail(),LoginActivity.this);
                        SharePrefencesUtils.put("userId",musersResult.getData().getUserBean().getUserId(),LoginActivity.this);
                        SharePrefencesUtils.put("userJifen",musersResult.getData().getUserBean().getUserJifen(),LoginActivity.this);
                        SharePrefencesUtils.put("userLoginid",musersResult.getData().getUserBean().getUserLoginid(),LoginActivity.this);
                        SharePrefencesUtils.put("userNickName",musersResult.getData().getUserBean().getUserNickName(),LoginActivity.this);
                        SharePrefencesUtils.put("userPhone",musersResult.getData().getUserBean().getUserPhone(),LoginActivity.this);
                        SharePrefencesUtils.put("userSex",musersResult.getData().getUserBean().getUserSex(),LoginActivity.this);
                        // finish runs only after all eleven writes have been issued, and it
                        // returns to the screen that started this one.
                        finish();
                    }
                    else
                    {
                        MessagesUtils.ShowErrorMessage(LoginActivity.this,getResources().getString(R.string.dialog_denglu_error));
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }


    // 使用了第三方注解框架进行控件点击方法
    @OnClick({R.id.iv_denglv_back, R.id.tv_zhuce, R.id.btn_denglu, R.id.qqlogin, R.id.wxlogin, R.id.wblogin})
    @Override
    public void onClick(View v) {
        // All six ids listed in @OnClick arrive here through the binder; an id outside them
        // matches no case and nothing happens.
        switch (v.getId()) {
            case R.id.iv_denglv_back:
                finish();
                break;
            case R.id.tv_zhuce:
                IntentUtils.startActivity(LoginActivity.this, ZhuCeActivity.class);
                break;
            case R.id.btn_denglu:
                // 开始执行登录方法
                getLoginState();
                break;
            case R.id.qqlogin:
                platform = SHARE_MEDIA.QQ;
                // The callback runs later, once the platform authorization returns. The OpenID
                // gets a "qq_" prefix, so ids from different platforms cannot collide at the
                // third-party login endpoint.
                su.login(platform, new ILoginCallback() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        Toast.makeText(LoginActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
                        OpenID = "qq_"+data.get("openid");
                        NickName = data.get("screen_name") ;
                        // Example: a gender of "男" gives 1 and any other string gives 0. The map
                        // must contain this key, because equals is called on the value looked up.
                        Gender = data.get("gender").equals("男")?1:0;
                        Avatar = data.get("profile_image_url") ;
                        getThridLogin(DatasUtils.getThirdLogin("http://www.mangareader.example/data/tlogin.action", OpenID, Avatar, NickName, Gender));
                    }

                    @Override
                    public void onFaild(String msg) {
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(LoginActivity.this, "取消登录", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.wxlogin:
                platform = SHARE_MEDIA.WEIXIN;
                su.login(platform, new ILoginCallback() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        Toast.makeText(LoginActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
                        OpenID = "wx_"+data.get("openid");
                        NickName = data.get("nickname") ;
                        // WeChat reports sex as a string code, so "1" maps to 1 and anything else,
                        // including a missing key, maps to 0. Calling equals on the literal avoids
                        // calling it on null.
                        Gender = "1".equals(data.get("sex")) ? 1 : 0;
                        Avatar = data.get("headimgurl") ;
                        getThridLogin(DatasUtils.getThirdLogin("http://www.mangareader.example/data/tlogin.action", OpenID, Avatar, NickName, Gender));

                    }

                    @Override
                    public void onFaild(String msg) {
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(LoginActivity.this, "取消登录", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.wblogin:
                platform = SHARE_MEDIA.SINA;
                su.login(platform, new ILoginCallback() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        Toast.makeText(LoginActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
                        // Weibo supplies its user id under "uid" rather than "openid"; the id is
                        // still prefixed so it stays distinct from QQ and WeChat ids.
                        OpenID = "wb_"+data.get("uid");
                        NickName = data.get("screen_name") ;
                        Gender = data.get("gender").equals("男")?1:0;
                        Avatar = data.get("profile_image_url") ;
                        getThridLogin(DatasUtils.getThirdLogin("http://www.mangareader.example/data/tlogin.action", OpenID, Avatar, NickName, Gender));
                    }

                    @Override
                    public void onFaild(String msg) {
                        // Unlike the QQ and WeChat handlers, this one appends the failure message
                        // to the toast text.
                        Toast.makeText(LoginActivity.this, "登录失败" + msg.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(LoginActivity.this, "取消登录", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * Sends an already built third-party login URL and handles the UsersResult like getLoginState.
     * Unlike getLoginState, there is no check on the stored "userLoginid" value, so every
     * "success" reply is applied.
     */
    public void getThridLogin(String URL)
    {
        VolleyManager.newInstance().GsonGetRequest(TAG,URL, UsersResult.class, new Response.Listener<UsersResult>() {
            @Override
            public void onResponse(UsersResult musersResult) {
                if (musersResult.getState().equals("success"))
                {
                    SharePrefencesUtils.put("userAge",musersResult.getData().getUserBean().getUserAge(),LoginActivity.this);
                    SharePrefencesUtils.put("userAvatarUrl",musersResult.getData().getUserBean().getUserAvatarUrl(),LoginActivity.this);
                    SharePrefencesUtils.put("userBirth",musersResult.getData().getUserBean().getUserBirth(),LoginActivity.this);
                    SharePrefencesUtils.put("userConstellation",musersResult.getData().getUserBean().getUserConstellation(),LoginActivity.this);
                    SharePrefencesUtils.put("userEmail",musersResult.getData().getUserBean().getUserEmail(),LoginActivity.this);
                    SharePrefencesUtils.put("userId",musersResult.getData().getUserBean().getUserId(),LoginActivity.this);
                    SharePrefencesUtils.put("userJifen",musersResult.getData().getUserBean().getUserJifen(),LoginActivity.this);
                    SharePrefencesUtils.put("userLoginid",musersResult.getData().getUserBean().getUserLoginid(),LoginActivity.this);
                    SharePrefencesUtils.put("userNickName",musersResult.getData().getUserBean().getUserNickName(),LoginActivity.this);
                    SharePrefencesUtils.put("userPhone",musersResult.getData().getUserBean().getUserPhone(),LoginActivity.this);
                    SharePrefencesUtils.put("userSex",musersResult.getData().getUserBean().getUserSex(),LoginActivity.this);
                    finish();
                }
                else
                    MessagesUtils.ShowErrorMessage(LoginActivity.this,getResources().getString(R.string.dialog_denglu_error));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result this screen receives is handed to ShareUtils, with no filtering by
        // request code.
        su.onActivityResult(requestCode, resultCode, data);
    }
}
