/*
 * Runs the settings screen, which shows the app's version name and the current image cache size
 * and reacts to four taps. The back icon closes the screen. The profile row opens the user info
 * screen, or a login prompt when no login id is stored. The clear-cache row deletes the image
 * cache and refreshes the size label. The logout row runs the login check, wipes stored
 * preferences and confirms with a dialog when that wipe reports success. onCreate binds the views
 * and registers this activity as their shared click listener.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.CleanCacheUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.PanDuanLoginUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.layout_gerenziliao)
    LinearLayout mLLGeRenZiLiao;//个人资料
    @Bind(R.id.layout_clear_cache)
    LinearLayout mLLClearCache;//清除缓存
    @Bind(R.id.layout_login_back)
    LinearLayout mLLoginBack;//退出登录
    @Bind(R.id.iv_setting_back)
    ImageView mIVSettingBack;
    @Bind(R.id.tv_clean_cache)
    TextView mTVCleanCache;
    @Bind(R.id.tv_versionName)
    TextView tvVerSionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; the listener calls below would fail on unbound fields.
        ButterKnife.bind(this);
        //设置点击监听事件
        mIVSettingBack.setOnClickListener(this);
        mLLClearCache.setOnClickListener(this);
        mLLoginBack.setOnClickListener(this);
        mLLGeRenZiLiao.setOnClickListener(this);
        //获取版本
        PackageManager manager = getPackageManager();
        try {
            // Flag 0 asks for no extra package details, since only versionName is read; if the
            // package lookup fails, the trace is printed and the label keeps whatever text the
            // layout gives it.
            String version = manager.getPackageInfo(this
                    .getPackageName(), 0).versionName;
            tvVerSionName.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //设置清除缓存
        mTVCleanCache.setText("当前的缓存值:" + CleanCacheUtils.GetImageCache());
    }

    @Override
    public void onClick(View v) {
        // All four views share this listener, so the tapped view's id selects the action.
        switch (v.getId()) {
            case R.id.iv_setting_back:
                finish();
                break;

            case R.id.layout_gerenziliao:
                // A stored "userLoginid" equal to the default "" (including when nothing is
                // stored) counts as not logged in.
                if (SharePrefencesUtils.get("userLoginid", this, "").equals("")) {
                    //弹出提示框,没有登录
                    PromptDialogUtils.TiaoZhuanPromptDialog(
                            this, 0, "PROMPT", getResources().getString(R.string.dialog_userinfo_xiandenglu), "ok", LoginActivity.class);
                } else {
                    //如果已经登录,点击个人资料跳转到个人资料页面
                    IntentUtils.startActivity(this, UserInfoActivity.class);
                }
                break;

            case R.id.layout_clear_cache:
                try {
                    // The success dialog is shown before deletion runs; the label then shows the
                    // value DelImageCache returns, and any exception here is only printed.
                    PromptDialogUtils.PromptDialog(
                            this, 3, "SUCCESS", getResources().getString(R.string.dialog_setting_cache), "OK");
                    //设置清除缓存
                    mTVCleanCache.setText("当前的缓存值:" + CleanCacheUtils.DelImageCache());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.layout_login_back:
                //判断是否已经登录
                PanDuanLoginUtils.LoginTrueOrFalse(this);
                //清除所有存储值
                if (CleanCacheUtils.DelSharePreference(this).equals("SUCCESS")) {
                    PromptDialogUtils.PromptDialog(this, 3, "SUCCESS", getResources().getString(R.string.dialog_setting_tuichu_denglu), "OK");
                }
                break;
        }
    }

    /**
     * Only defers to the base class; no screen state is saved or released here.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
