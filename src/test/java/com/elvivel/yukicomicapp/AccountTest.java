package com.elvivel.yukicomicapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.elvivel.yukicomicapp.Activity.CartActivity;
import com.elvivel.yukicomicapp.Activity.GengGaiTelephoneActivity;
import com.elvivel.yukicomicapp.Activity.HuiYuanJuLeBuActivity;
import com.elvivel.yukicomicapp.Activity.LoginActivity;
import com.elvivel.yukicomicapp.Activity.Main01Activity;
import com.elvivel.yukicomicapp.Activity.NingChengActivity;
import com.elvivel.yukicomicapp.Activity.OrderActivity;
import com.elvivel.yukicomicapp.Activity.SettingActivity;
import com.elvivel.yukicomicapp.Activity.ShouCangJIaActivity;
import com.elvivel.yukicomicapp.Activity.ShouHuoAddressActivity;
import com.elvivel.yukicomicapp.Activity.UpEmailsActivity;
import com.elvivel.yukicomicapp.Activity.UserInfoActivity;
import com.elvivel.yukicomicapp.Activity.ZhuCeActivity;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.RepliesResult;
import com.elvivel.yukicomicapp.entity.SearchInfoResult;
import com.elvivel.yukicomicapp.entity.SearchResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: the "me" page, register, log in (own and third-party), log out, settings, profile. */
public class AccountTest extends AppTestSupport {
    /**
     * Set by meTab, which builds a new launcher on each call. backToLauncher needs meTab to have
     * run first.
     */
    private ActivityController<Main01Activity> launcher;

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        // Only works on the launcher that meTab just built.
        Main01Activity home = meTab();
        click(home, R.id.layout_denglu);
        LoginActivity login = next(home, LoginActivity.class);
        click(login, R.id.tv_zhuce);
        ZhuCeActivity reg = next(login, ZhuCeActivity.class);
        type(reg, R.id.et_yonghuming, "13900000009");
        click(reg, R.id.btn_yanzhengma);
        // The code is sent over the network, so its dialog shows only after the server answers. It
        // has to be dismissed before typing goes on.
        waitUntil(() -> dialog().contains("验证码已发送"));
        dialogOk();
        type(reg, R.id.et_password, "pw9");
        type(reg, R.id.et_password_two, "pw9");
        // The stub server records each code it sends, so the test reads the real code instead of
        // guessing it.
        type(reg, R.id.et_yanzhenma, server.smsCode("13900000009"));
        click(reg, R.id.btn_zhuce);
        waitUntil(() -> dialog().contains("注册成功"));
        dialogOk();
        // After a successful registration, ZhuCeActivity itself starts a new login screen.
        LoginActivity again = next(reg, LoginActivity.class);
        type(again, R.id.et_yonghuming, "13900000009");
        type(again, R.id.et_password, "pw9");
        click(again, R.id.btn_denglu);
        waitUntil(again::isFinishing);
        // The launcher has to run onPause and onResume again before the header shows the new user.
        backToLauncher();
        // The expected name ends in the phone's last four digits: 0009 from 13900000009.
        assertEquals("用户0009", text(home, R.id.tv_dianjidenglv));
    }

    @Test
    public void registerRefusesEmptyFieldsDifferentPasswordsAWrongCodeAndAUsedPhone() {
        ZhuCeActivity reg = start(ZhuCeActivity.class, null);
        click(reg, R.id.btn_zhuce);
        // The toast can be read right after the click because click() idles the main looper and no
        // request is involved.
        assertEquals("用户名或者密码不能为空", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_yonghuming, "13900000008");
        click(reg, R.id.btn_yanzhengma);
        waitUntil(() -> dialog().contains("验证码已发送"));
        dialogOk();
        String code = server.smsCode("13900000008");
        type(reg, R.id.et_password, "pw8");
        type(reg, R.id.et_password_two, "pw9");
        type(reg, R.id.et_yanzhenma, code);
        click(reg, R.id.btn_zhuce);
        assertEquals("两次密码输入不匹配", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_password_two, "pw8");
        // Appending "0" makes the typed code one digit longer than the sent code, so it can never
        // match.
        type(reg, R.id.et_yanzhenma, code + "0");
        click(reg, R.id.btn_zhuce);
        assertEquals("验证不对!", ShadowToast.getTextOfLatestToast());
        // Lets any request still in flight land, so a registration that slipped through would show
        // up in the users table.
        settle();
        assertFalse(server.rows("users").toString().contains("13900000008"));

        type(reg, R.id.et_yonghuming, "13800000002");
        click(reg, R.id.btn_yanzhengma);
        waitUntil(() -> dialog().contains("验证码已发送"));
        dialogOk();
        type(reg, R.id.et_yanzhenma, server.smsCode("13800000002"));
        click(reg, R.id.btn_zhuce);
        // A used number gives both a dialog and a toast. The wait holds until both have appeared.
        waitUntil(() -> dialog().contains("注册失败") && ShadowToast.showedToast("当前的手机号码已经被注册"));
        // User 2 keeps password 123456, so the refused registration with pw8 did not overwrite it.
        assertEquals("123456", user(2).get("password").getAsString());
    }

    @Test
    public void logInWithPhoneAndPasswordShowsTheUserOnTheMePage() {
        Main01Activity home = meTab();
        assertEquals("点击登录", text(home, R.id.tv_dianjidenglv));
        click(home, R.id.layout_denglu);
        LoginActivity login = next(home, LoginActivity.class);
        type(login, R.id.et_yonghuming, "13800000001");
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_denglu);
        // The failure toast comes from the server's answer, so the test waits for it instead of
        // reading it at once.
        waitUntil(() -> "登录失败,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // userId() falls back to 0 when nothing is stored, so 0 means no one is logged in.
        assertEquals(0, userId());
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_denglu);
        waitUntil(login::isFinishing);
        // A successful login finishes the screen and stores the user's id, 1 for 13800000001.
        assertEquals(1, userId());
        backToLauncher();
        assertEquals("小雪", text(home, R.id.tv_dianjidenglv));
        ImageView avatar = home.findViewById(R.id.iv_touxiang);
        waitUntil(() -> { // Volley's image loader hands its answers on 100 ms later
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return avatar.getDrawable() instanceof BitmapDrawable // the server's 8px picture
                    && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 8;
        });
    }

    @Test
    public void qqLoginIsRefusedWhileTheSignInServiceIsNotAvailableThenLogsInThroughTlogin() {
        Main01Activity home = meTab();
        click(home, R.id.layout_denglu);
        LoginActivity login = next(home, LoginActivity.class);
        click(login, R.id.qqlogin);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        UMShareAPI.setTestLoginData(map("openid", "q7", "screen_name", "阿Q", "gender", "男",
                "profile_image_url", "http://www.mallserver.example/img/q7.png"));
        click(login, R.id.qqlogin);
        waitUntil(login::isFinishing);
        // The stored login id is "qq_" followed by the platform's openid.
        assertEquals("qq_q7", pref("userLoginid"));
        assertEquals("男", pref("userSex"));
        assertEquals("http://www.mallserver.example/img/q7.png", pref("userAvatarUrl"));
        backToLauncher();
        assertEquals("阿Q", text(home, R.id.tv_dianjidenglv));
    }

    @Test
    public void weChatAndWeiboLoginsStoreTheUserWithTheAppsSexCodes() {
        // The WeChat data uses its own keys (nickname, sex, headimgurl), which the app must map
        // onto the same stored fields.
        UMShareAPI.setTestLoginData(map("openid", "w1", "nickname", "微信妹", "sex", "2",
                "headimgurl", "http://www.mallserver.example/img/w1.png"));
        LoginActivity wx = start(LoginActivity.class, null);
        click(wx, R.id.wxlogin);
        waitUntil(wx::isFinishing);
        assertEquals("wx_w1", pref("userLoginid"));
        assertEquals("女", pref("userSex")); // WeChat's 2 is the app's 0

        // Weibo identifies the user by uid, and the stored id gets the "wb_" prefix.
        UMShareAPI.setTestLoginData(map("uid", "b1", "screen_name", "微博君", "gender", "男",
                "profile_image_url", "http://www.mallserver.example/img/b1.png"));
        LoginActivity wb = start(LoginActivity.class, null);
        click(wb, R.id.wblogin);
        waitUntil(wb::isFinishing);
        assertEquals("wb_b1", pref("userLoginid"));
        assertEquals("微博君", pref("userNickName"));
        assertEquals("男", pref("userSex"));
    }

    @Test
    public void logOutInSettingsForgetsTheUserAndGatesTheProfile() {
        // logIn goes through a separate login screen before the launcher is built, so the "me"
        // page starts out logged in.
        logIn("13800000001", "123456");
        Main01Activity home = meTab();
        click(home, R.id.iv_setting);
        SettingActivity settings = next(home, SettingActivity.class);
        click(settings, R.id.layout_login_back);
        assertTrue(dialog().contains("已退出登录"));
        dialogOk();
        // pref() returns the key itself when no value is stored, so getting "userLoginid" back
        // means the stored id was removed.
        assertEquals("userLoginid", pref("userLoginid"));
        assertEquals(0, userId());
        click(settings, R.id.layout_gerenziliao);
        assertTrue(dialog().contains("请先登录后再查看个人资料"));
        dialogOk();
        // Dismissing the dialog sends the settings screen to the login screen.
        next(settings, LoginActivity.class);
        backToLauncher();
        // After logging out and coming back to the launcher, the header shows its placeholder text
        // again.
        assertEquals("点击登录", text(home, R.id.tv_dianjidenglv));
    }

    @Test
    public void mePageOpensOrdersCartAddressesFavouritesClubAndSettings() {
        logIn("13800000001", "123456");
        Main01Activity home = meTab();
        // Each next() takes the one intent the launcher last started, so every click has to be
        // followed by its own next() before the next click.
        click(home, R.id.layout_all_orders);
        // The default of -1 tells a missing "tab" extra apart from the first tab, 0.
        assertEquals(0, next(home, OrderActivity.class).getIntent().getIntExtra("tab", -1));
        click(home, R.id.iv_cart);
        next(home, CartActivity.class);
        click(home, R.id.linlayout_shouhuo_address);
        next(home, ShouHuoAddressActivity.class);
        click(home, R.id.linlayout_shoucangjia);
        next(home, ShouCangJIaActivity.class);
        click(home, R.id.linlayout_huiyuanjulebu);
        next(home, HuiYuanJuLeBuActivity.class);
        click(home, R.id.iv_setting);
        next(home, SettingActivity.class);
    }

    @Test
    public void settingsMeasureAndClearTheAppsCacheShowTheVersionAndOpenTheProfile() throws Exception {
        logIn("13800000001", "123456");
        // 4096 bytes are written into the app's cache folder before settings opens, so the
        // measured cache size cannot be zero.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/junk.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        Main01Activity home = meTab();
        click(home, R.id.iv_setting);
        SettingActivity settings = next(home, SettingActivity.class);
        assertEquals("1.0", text(settings, R.id.tv_versionName));
        assertNotEquals("当前的缓存值:0.00B", text(settings, R.id.tv_clean_cache));
        // Lets the size measurement finish before clearing, so the later 0.00B reading comes from
        // the clear.
        settle();
        click(settings, R.id.layout_clear_cache);
        assertTrue(dialog().contains("缓存清除成功"));
        assertEquals("当前的缓存值:0.00B", text(settings, R.id.tv_clean_cache));
        // The clear has to delete files in the img folder too, not only reset the shown number.
        assertFalse(junk.exists());
        dialogOk();
        click(settings, R.id.layout_gerenziliao);
        next(settings, UserInfoActivity.class);
    }

    @Test
    public void profileShowsTheUserAndChangesNicknameSexAndEmail() {
        logIn("13800000001", "123456");
        Main01Activity home = meTab();
        click(home, R.id.layout_denglu);
        UserInfoActivity info = next(home, UserInfoActivity.class);
        // The profile fills in from a server request. containsAll waits for every value without
        // depending on where each one is shown.
        waitUntil(() -> texts(info.getWindow().getDecorView())
                .containsAll(Arrays.asList("小雪", "女", "13800000001", "xiaoxue@mail.example")));
        click(info, R.id.layout_niming);
        NingChengActivity nick = next(info, NingChengActivity.class);
        type(nick, R.id.et_niming, "雪花");
        click(nick, R.id.tv_niming_baocun);
        waitUntil(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        // Saving the nickname starts a new profile screen, which loads the new name.
        UserInfoActivity renamed = next(nick, UserInfoActivity.class);
        waitUntil(() -> "雪花".equals(text(renamed, R.id.tv_username)));

        click(renamed, R.id.layout_xingbie);
        // The sex picker is a PopupWindow, not a dialog, so it is found through the application's
        // shadow.
        PopupWindow sexes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sexes.getContentView().findViewById(R.id.btn_xuanzhe_nan).performClick();
        waitUntil(() -> "男".equals(text(renamed, R.id.tv_xingbie)));
        // Picking a sex has to close the popup as well as update the text.
        assertFalse(sexes.isShowing());

        click(renamed, R.id.layout_youxiang);
        UpEmailsActivity mail = next(renamed, UpEmailsActivity.class);
        type(mail, R.id.et_email, "snow@mail.example");
        click(mail, R.id.tv_email_baocun);
        waitUntil(mail::isFinishing);
        // The email screen finishes and starts a new profile screen, which must show the saved
        // address.
        UserInfoActivity shown = next(mail, UserInfoActivity.class);
        waitUntil(() -> "snow@mail.example".equals(text(shown, R.id.tv_youxiang)));
    }

    @Test
    public void avatarPickedAndCroppedIsUploaded() {
        logIn("13800000001", "123456");
        UserInfoActivity info = start(UserInfoActivity.class, null);
        click(info, R.id.layout_touxiang);
        // The first started activity is the picker for an image.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File("stubs/server/img.png");
        // The stub server's picture file stands in for what the picker returns.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop request has to carry the picked image's Uri unchanged.
        assertEquals(Uri.fromFile(picture), crop.getData());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", BitmapFactory.decodeFile(picture.getPath())));
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored avatar URL must now point into the server's upload path.
        assertTrue(user(1).get("userAvatarUrl").getAsString().contains("/upload/"));
    }

    @Test
    public void phoneChangeNeedsAMobileNumberAndItsSmsCode() {
        logIn("13800000001", "123456");
        UserInfoActivity info = start(UserInfoActivity.class, null);
        click(info, R.id.layout_shoujihao);
        GengGaiTelephoneActivity phone = next(info, GengGaiTelephoneActivity.class);
        // 12345 is too short for a mobile number, so it is refused on the spot without a request.
        type(phone, R.id.et_nowtelephone, "12345");
        click(phone, R.id.btn_getyanzhenma);
        assertTrue(dialog().contains("手机号码格式不正确"));
        dialogOk();
        // A refused number also clears the field.
        assertEquals("", text(phone, R.id.et_nowtelephone));
        type(phone, R.id.et_nowtelephone, "13912345678");
        click(phone, R.id.btn_getyanzhenma);
        waitUntil(() -> dialog().contains("验证码已发送"));
        dialogOk();
        String code = server.smsCode("13912345678");
        // As in registration, the extra "0" makes the code wrong for sure.
        type(phone, R.id.et_yanzhenma, code + "0");
        click(phone, R.id.btn_genggai);
        assertTrue(dialog().contains("验证码不正确"));
        dialogOk();
        // Lets any request in flight finish, so the check below would catch a change the wrong
        // code let through.
        settle();
        assertEquals("13800000001", user(1).get("userLoginid").getAsString());
        type(phone, R.id.et_yanzhenma, code);
        click(phone, R.id.btn_genggai);
        waitUntil(phone::isFinishing);
        assertEquals("13912345678", user(1).get("userLoginid").getAsString());
        UserInfoActivity shown = next(phone, UserInfoActivity.class);
        waitUntil(() -> "13912345678".equals(text(shown, R.id.tv_telephone)));
    }

    @Test
    public void phoneChangeTakesA17xNumberAndSendsTheNumberItsCodeWentTo() {
        logIn("13800000001", "123456");
        GengGaiTelephoneActivity phone = start(GengGaiTelephoneActivity.class, null);
        type(phone, R.id.et_nowtelephone, "17712345678");
        click(phone, R.id.btn_getyanzhenma);
        waitUntil(() -> dialog().contains("验证码已发送"));
        dialogOk();
        // The refused entry clears the field, per the test above. The change still has to go to
        // the number the code was sent to.
        type(phone, R.id.et_nowtelephone, "12345");
        click(phone, R.id.btn_getyanzhenma);
        assertTrue(dialog().contains("手机号码格式不正确"));
        dialogOk();
        type(phone, R.id.et_yanzhenma, server.smsCode("17712345678"));
        click(phone, R.id.btn_genggai);
        waitUntil(phone::isFinishing);
        // The server holds 17712345678 even though the field was cleared before the change was
        // sent.
        assertEquals("17712345678", user(1).get("userLoginid").getAsString());
    }

    @Test
    public void freeTextWithSpacesAndQueryDelimitersReachesTheServerWhole() {
        logIn("13800000001", "123456");
        UserInfoActivity info = start(UserInfoActivity.class, null);
        click(info, R.id.layout_niming);
        NingChengActivity nick = next(info, NingChengActivity.class);
        // The test text holds &, a space and a +, each of which would split or change a query
        // value if it were not encoded.
        type(nick, R.id.et_niming, "雪&花 1+1");
        click(nick, R.id.tv_niming_baocun);
        waitUntil(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("雪&花 1+1", user(1).get("userNickName").getAsString());

        get(DatasUtils.sendXiaoXi("http://www.mangahub.example/data/addtzreplyreply.action", "1", "1", "问&答 #2"), RepliesResult.class);
        // Checks the newest sub-reply row, where the last request put its text.
        JsonArray subs = server.rows("subs");
        assertEquals("问&答 #2", subs.get(subs.size() - 1).getAsJsonObject().get("replyDetail").getAsString());
        get(DatasUtils.getSearchInfo("http://www.mallserver.example/data/findsearchlist.action", 1, "初音&路飞"), SearchInfoResult.class);
        // The searched text must then appear whole in the hot-word list.
        assertTrue(get(DatasUtils.getHotsWords("http://www.mallserver.example/data/findhotsearchword.action", 0), SearchResult.class)
                .getData().getSearchlist().contains("初音&路飞"));
    }

    @Test
    public void helpersParseACountReadBackABooleanAndToastOnTheAppContext() {
        // A count given as a string comes back as the same string.
        assertEquals("12", DatasUtils.ConvertString("12"));
        SharePrefencesUtils.put("pushOn", true, App.getContext());
        // Passing false as the default means a true result can only come from the stored value.
        assertEquals(true, SharePrefencesUtils.get("pushOn", App.getContext(), false));
        // The toast is shown on the application context, not on an activity.
        MessagesUtils.ShowErrorMessage(App.getContext(), "网络错误");
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    /** Sends a GET as the app does and waits for its answer. */
    @SuppressWarnings("unchecked")
    private static <T> T get(String url, Class<T> type) {
        // A one-slot array lets the listener lambdas store the answer, which a local variable
        // could not.
        Object[] answer = new Object[1];
        // Success and error both fill the slot, so the wait ends either way.
        VolleyManager.newInstance().GsonGetRequest("AccountTest", url, type, r -> answer[0] = r, e -> answer[0] = e);
        waitUntil(() -> answer[0] != null);
        // On a wrong type the message shows what came back, such as a Volley error, instead of a
        // bare failure.
        assertTrue(String.valueOf(answer[0]), type.isInstance(answer[0]));
        // Safe to cast because the line above checked the type.
        return (T) answer[0];
    }

    /** The launcher with its 我的 tab chosen. */
    private Main01Activity meTab() {
        // Builds a new launcher on each call and replaces the one in the field.
        launcher = Robolectric.buildActivity(Main01Activity.class).setup();
        ((RadioButton) launcher.get().findViewById(R.id.mHomeProfileRb)).setChecked(true);
        // Lets the tab switch and its requests finish before the page is read.
        settle();
        return launcher.get();
    }

    /** Back on the launcher from a screen it started. */
    private void backToLauncher() {
        // Runs the lifecycle that returning from a started screen would, so the page reads its
        // state again.
        launcher.pause().resume();
        settle();
    }

    /** The texts of the dialog on screen, or "" when none is showing. */
    private static String dialog() {
        // The latest dialog may already be dismissed. In that case it counts as none, so waits on
        // dialog().contains(...) keep going.
        Dialog d = ShadowDialog.getLatestDialog();
        // The list's toString joins all texts into one string, so contains() matches any of them.
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView()).toString();
    }

    private static void dialogOk() {
        // Needs a dialog to have been shown, or the lookup has nothing to work on.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Presses the first Button found in view order, which is the only button in a one-button
        // dialog.
        findButton(root).performClick();
        settle();
    }

    /**
     * Depth-first search that returns the first Button in child order, or null when the tree holds
     * none.
     */
    private static Button findButton(View v) {
        if (v instanceof Button) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    private static String pref(String key) {
        // Using the key as its own default makes a missing value read back as the key, which the
        // logout test relies on.
        return (String) SharePrefencesUtils.get(key, App.getContext(), key);
    }

    private JsonObject user(int id) {
        // Linear scan of the stub server's users table. Returns null when no row has that id.
        for (JsonElement u : server.rows("users")) {
            if (u.getAsJsonObject().get("userId").getAsInt() == id) return u.getAsJsonObject();
        }
        return null;
    }

    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> m = new HashMap<>();
        // Reads the arguments as key/value pairs. An odd count makes the last key fail with an
        // index out of range.
        for (int i = 0; i < keysAndValues.length; i += 2) m.put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
