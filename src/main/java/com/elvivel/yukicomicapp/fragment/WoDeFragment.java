/*
 * Shows the user's profile tab: an avatar, a nickname and a set of entries that open order, cart,
 * address, settings and other screens. ButterKnife binds two views and routes twelve ids to
 * onClick, which reads a stored login id through SharePrefencesUtils before opening screens that
 * need a user, and otherwise opens a login screen or a prompt dialog. The avatar is filled first
 * from a cached URL in onCreateView, then reset to the default drawable and fetched again from the
 * server on every onResume. The avatar request is tagged with TAG so onDestroy can cancel it.
 */
package com.elvivel.yukicomicapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.Activity.CartActivity;
import com.elvivel.yukicomicapp.Activity.HuiYuanJuLeBuActivity;
import com.elvivel.yukicomicapp.Activity.LoginActivity;
import com.elvivel.yukicomicapp.Activity.OrderActivity;
import com.elvivel.yukicomicapp.Activity.SettingActivity;
import com.elvivel.yukicomicapp.Activity.ShouCangJIaActivity;
import com.elvivel.yukicomicapp.Activity.ShouHuoAddressActivity;
import com.elvivel.yukicomicapp.Activity.UserInfoActivity;
import com.elvivel.yukicomicapp.Activity.ZiXunActivity;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.PanDuanLoginUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.TouXiangResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的Fragment
 */

public class WoDeFragment extends Fragment {

    /**
     * Used as the Volley request tag in getUserTouXiang and again in the cancel call in onDestroy,
     * while the lifecycle logs use the literal "TAG" instead.
     */
    private final static String TAG = "WoDeFragment";
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View WoDeFragmentview;
    @Bind(R.id.iv_touxiang)
    CircleImageView mcircleImageView;
    @Bind(R.id.tv_dianjidenglv)
    TextView mTVDianJiDenglv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WoDeFragmentview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_wo_de, null);
        // Binding must come before getImageView, which reads both bound fields.
        ButterKnife.bind(this, WoDeFragmentview);
        getImageView();
        return WoDeFragmentview;
    }

    /**
     * Fills the avatar and nickname from cached preferences without a network call, so the header
     * shows stored values before onResume's server fetch. It changes nothing when the stored URL
     * equals the empty string.
     */
    private void getImageView() {
        if (!((String) SharePrefencesUtils.get("userAvatarUrl", getContext(),
                "userAvatarUrl")).equals("")) {
            // Passes 0 in the two slots where getUserTouXiang passes R.drawable.touxiang, with the
            // same 100, 100 final pair.
            VolleyManager.newInstance().ImageLoaderRequest(mcircleImageView,
                    (String) SharePrefencesUtils.get("userAvatarUrl", getContext(), "userAvatarUrl"),
                    0, 0, 100, 100);
            // When no nickname is stored, the label falls back to the literal default passed here.
            mTVDianJiDenglv.setText((String) SharePrefencesUtils.get("userNickName",
                    getContext(), "点击登录"));
        }
    }


    @OnClick({R.id.layout_all_orders, R.id.llayout_daifukuan, R.id.llayout_daifahuo,
            R.id.llayout_daidahuo, R.id.llayout_daipingjia, R.id.iv_setting, R.id.iv_cart,
            R.id.layout_denglu, R.id.linlayout_huiyuanjulebu, R.id.linlayout_shoucangjia,
            R.id.linlayout_shouhuo_address, R.id.llayout_tuikuan})
    public void onClick(View v) {
        // Order entries pass an int "tab" extra so OrderActivity opens on a given tab:
        // layout_all_orders gives 0, llayout_daifukuan 1, llayout_daifahuo 2, llayout_daidahuo 3
        // and llayout_daipingjia 4.
        switch (v.getId()) {
            //更多订单
            case R.id.layout_all_orders:
                Intent quanbuintent = new Intent();
                Bundle quanbubundle = new Bundle();
                quanbubundle.putInt("tab", 0);
                quanbuintent.putExtras(quanbubundle);
                // This case reads the login id with "" as the default, so a missing id opens
                // LoginActivity directly with no dialog, and the intent built above is only used
                // on the else path.
                if (SharePrefencesUtils.get("userLoginid", getContext(), "").equals("")) {
                    IntentUtils.startActivity(getContext(), LoginActivity.class);
                } else {
                    IntentUtils.startActivityWithIntent(quanbuintent, getContext(), OrderActivity.class);
                }
                break;
            //待付款
            case R.id.llayout_daifukuan:
                // Login is tested by passing the key itself as the default. Getting it back means
                // no id is stored, and TiaoZhuanPromptDialog is opened with the login message and
                // LoginActivity.class instead of the order screen.
                if (SharePrefencesUtils.get("userLoginid", getContext(),
                        "userLoginid").equals("userLoginid")) {
                    PromptDialogUtils.TiaoZhuanPromptDialog(getContext(), 0, "PROMPT", getResources().getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);
                } else {
                    Intent daifukuanintent = new Intent();
                    Bundle daifukuanbundle = new Bundle();
                    daifukuanbundle.putInt("tab", 1);
                    daifukuanintent.putExtras(daifukuanbundle);
                    IntentUtils.startActivityWithIntent(daifukuanintent, getContext(), OrderActivity.class);
                }
                break;
            //待发货
            case R.id.llayout_daifahuo:
                // The dialog appears only when no login id is stored at all, and a stored empty
                // string is treated as logged in.
                if (SharePrefencesUtils.get("userLoginid", getContext(),
                        "userLoginid").equals("userLoginid")) {
                    PromptDialogUtils.TiaoZhuanPromptDialog(getContext(), 0, "PROMPT", getResources().getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);
                } else {
                    Intent daifahuointent = new Intent();
                    Bundle daifahuobundle = new Bundle();
                    daifahuobundle.putInt("tab", 2);
                    daifahuointent.putExtras(daifahuobundle);
                    PanDuanLoginUtils.LoginTrueOrFalse(getContext());
                    IntentUtils.startActivityWithIntent(daifahuointent, getContext(), OrderActivity.class);
                }
                break;
            //待收货
            case R.id.llayout_daidahuo:
                if (SharePrefencesUtils.get("userLoginid", getContext(),
                        "userLoginid").equals("userLoginid")) {
                    PromptDialogUtils.TiaoZhuanPromptDialog(getContext(), 0, "PROMPT", getResources().getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);
                } else {
                    Intent daishouhuointent = new Intent();
                    Bundle daishouhuobundle = new Bundle();
                    daishouhuobundle.putInt("tab", 3);
                    daishouhuointent.putExtras(daishouhuobundle);
                    PanDuanLoginUtils.LoginTrueOrFalse(getContext());
                    IntentUtils.startActivityWithIntent(daishouhuointent, getContext(), OrderActivity.class);
                }
                break;
            //待评价
            case R.id.llayout_daipingjia:

                if (SharePrefencesUtils.get("userLoginid", getContext(),
                        "userLoginid").equals("userLoginid")) {
                    PromptDialogUtils.TiaoZhuanPromptDialog(getContext(), 0, "PROMPT", getResources().getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);
                } else {
                    Intent yiwanchnegintent = new Intent();
                    Bundle yiwanchengbundle = new Bundle();
                    yiwanchengbundle.putInt("tab", 4);
                    yiwanchnegintent.putExtras(yiwanchengbundle);
                    PanDuanLoginUtils.LoginTrueOrFalse(getContext());
                    IntentUtils.startActivityWithIntent(yiwanchnegintent, getContext(), OrderActivity.class);
                }
                break;
            //设置
            case R.id.iv_setting:
                // Settings opens without any login test.
                IntentUtils.startActivity(getContext(), SettingActivity.class);
                break;
            //购物车
            case R.id.iv_cart:
                if (SharePrefencesUtils.get("userLoginid", getContext(),
                        "userLoginid").equals("userLoginid")) {
                    PromptDialogUtils.TiaoZhuanPromptDialog(getContext(), 0, "PROMPT", getResources().getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);

                } else {
                    IntentUtils.startActivity(getContext(), CartActivity.class);
                }
                break;

            case R.id.layout_denglu:
                // The same entry leads to LoginActivity or, once a login id is stored, to
                // UserInfoActivity, using the "" default like layout_all_orders.
                if ((SharePrefencesUtils.get("userLoginid", getContext(), "")).equals("")) {
                    IntentUtils.startActivity(getContext(), LoginActivity.class);
                } else {
                    IntentUtils.startActivity(getContext(), UserInfoActivity.class);
                }
                break;
            case R.id.linlayout_huiyuanjulebu:
                // The huiyuanjulebu and shoucangjia entries open without a login test.
                IntentUtils.startActivity(getContext(), HuiYuanJuLeBuActivity.class);
                break;
            case R.id.linlayout_shoucangjia:
                IntentUtils.startActivity(getContext(), ShouCangJIaActivity.class);
                break;
            case R.id.linlayout_shouhuo_address:
                if (SharePrefencesUtils.get("userLoginid", getContext(),
                        "userLoginid").equals("userLoginid")) {
                    PromptDialogUtils.TiaoZhuanPromptDialog(getContext(), 0, "PROMPT", getResources().getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);
                } else {
                    IntentUtils.startActivity(getContext(), ShouHuoAddressActivity.class);
                }
                break;

            case R.id.ib_zixun:
                IntentUtils.startActivity(getContext(), ZiXunActivity.class);
                break;
        }
    }


    /**
     * Hides the whole root with GONE whenever the menu is marked not visible and shows it again
     * when visible. getView() is null before onCreateView has returned, so the call is skipped
     * then.
     */
    @Override
    public void setMenuVisibility(boolean menuVisibile) {
        super.setMenuVisibility(menuVisibile);
        if (getView() != null) {
            getView().setVisibility(menuVisibile ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 获取用户头像
     */
    public void getUserTouXiang() {
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getUserTouXiang("http://www.app-server.example/data/findavatar.action",
                        String.valueOf(SharePrefencesUtils.get("userId",
                                getContext(), 0))),
                TouXiangResult.class, new Response.Listener<TouXiangResult>() {
                    @Override
                    public void onResponse(TouXiangResult response) {
                        // Only a "success" state replaces the image, with R.drawable.touxiang in
                        // both fallback slots. Other states and network errors leave the default
                        // avatar that onResume set.
                        if (response.getState().equals("success")) {
                            VolleyManager.newInstance().ImageLoaderRequest(mcircleImageView,
                                    response.getData().getUserAvatar(), R.drawable.touxiang, R.drawable.touxiang, 100, 100);
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        mTVDianJiDenglv.setText((String) SharePrefencesUtils.get("userNickName",
                getContext(), "点击登录"));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("TAG", "WOdeFragment>>>onResume");
        // Resetting to the default first means that a failed fetch, or one returning another
        // state, does not leave the previous user's avatar showing. Each resume then fetches
        // again.
        mcircleImageView.setImageResource(R.drawable.touxiang);
        getUserTouXiang();
    }

    /**
     * onPause, onStop and onDestroyView only log their callback.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i("TAG", "WOdeFragment>>>onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("TAG", "WOdeFragment>>>onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("TAG", "WOdeFragment>>>onDestroyView");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the two bound fields, and cancel(TAG) then asks VolleyManager to drop
        // the avatar request that getUserTouXiang queued under the same tag.
        ButterKnife.unbind(this);
        VolleyManager.newInstance().cancel(TAG);
    }
}
