/*
 * Shows one community group. The group arrives as JSON in the "Grouplist" intent extra and is
 * parsed with Gson. It fills a header with the logo, name, today's and total post counts and the
 * join state. A tab strip and ViewPager host three fragments, with titles from the
 * shequ_group_all_state array. onCreate must parse the group and fill mfragmentList before it
 * builds the adapter and the header, since both read that state. All clicks go through onClick.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.adapter.SimpleFragmentPagerXiaoZhuAdapter;
import com.elvivel.yukicomicapp.entity.Grouplist;
import com.elvivel.yukicomicapp.entity.RepliesResult;
import com.elvivel.yukicomicapp.entity.Tiezilist;
import com.elvivel.yukicomicapp.fragment.XiaoZhuGuanZhuFragment;
import com.elvivel.yukicomicapp.fragment.XiaoZhuReMenFragment;
import com.elvivel.yukicomicapp.fragment.XiaoZhuZuiXinFragment;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XiaoZhuItemActivity extends BaseActivity {

    public final String TAG = "XiaoZhuItemActivity";
    @Bind(R.id.iv_xiaozhu_touxiang)
    ImageView ivXiaozhuTouxiang;
    @Bind(R.id.tv_xiaozhu_content)
    TextView tvXiaozhuContent;
    @Bind(R.id.tv_xiaozhu_title)
    TextView tvXiaozhuTitle;
    @Bind(R.id.tv_jingri_num)
    TextView tvJingriNum;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.btn_guanzhu)
    FButton btnGuanzhu;
    @Bind(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @Bind(R.id.vp_xiaozhu)
    ViewPager vpXiaozhu;
    public Grouplist grouplist;
    ArrayList<Tiezilist> XiaoZhuTieZiList;
    public List<String> GroupState;
    SimpleFragmentPagerXiaoZhuAdapter mAdapter;
    public ArrayList<Fragment> mfragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_zhu_item);
        ButterKnife.bind(this);

        String GrouplistJson = getIntent().getStringExtra("Grouplist");
        Gson gson = new Gson();
        // grouplist is read by the header and by every click that needs the group id, so it must
        // be parsed before GetHeaderBinder and before any click can arrive.
        grouplist = gson.fromJson(GrouplistJson, Grouplist.class);
        Log.i("TAG", "XiaoZhuItemActivity:" + grouplist);
        GroupState = Arrays.asList(getResources().getStringArray(R.array.shequ_group_all_state));
        // The fragments are added before the adapter is built because the adapter is given this
        // same list together with GroupState.
        BindFrgment();
        mAdapter = new SimpleFragmentPagerXiaoZhuAdapter(getSupportFragmentManager(), XiaoZhuItemActivity.this, GroupState, mfragmentList);
        vpXiaozhu.setAdapter(mAdapter);
        //给ViewPager设置监听
        tabFindFragmentTitle.setupWithViewPager(vpXiaozhu);
        // MODE_FIXED spreads the three tabs across the strip's width instead of letting them
        // scroll.
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        GetHeaderBinder();
    }

    public void BindFrgment() {
        // Called once from onCreate; indexes 0, 1 and 2 on the empty list act as plain appends in
        // that order.
        mfragmentList.add(0, new XiaoZhuReMenFragment());
        mfragmentList.add(1, new XiaoZhuZuiXinFragment());
        mfragmentList.add(2, new XiaoZhuGuanZhuFragment());

    }

    public void GetHeaderBinder() {

        // btnflag starts from the server's join state when the screen opens; after that it is the
        // only record the join button consults.
        btnflag = grouplist.getIsJoined();

        if (grouplist.getIsJoined()) {
            btnGuanzhu.setText("已关注");
        } else {
            btnGuanzhu.setText("-关注");
        }
        VolleyManager.newInstance().ImageLoaderRequest(ivXiaozhuTouxiang, grouplist.getLogoPic(), 0, 0);
        tvXiaozhuTitle.setText(grouplist.getGroupName());
        tvJingriNum.setText("今日:" + grouplist.getTiezicounttoday());
        tvNumber.setText("(总共:" + grouplist.getTiezicountall() + ")");

    }

    /**
     * true means the user counts as joined, so the next press of the join button sends a leave
     * request and flips the flag back.
     */
    boolean btnflag;

    @OnClick({R.id.linlayout_back, R.id.tv_fabu_tiezi, R.id.btn_guanzhu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
            case R.id.tv_fabu_tiezi://点击发帖
                Intent intent = new Intent();
                // The group id is passed to FaBuTieZiActivity as a String extra under the key
                // "groupid".
                intent.putExtra("groupid", "" + grouplist.getGroupId());
                IntentUtils.startActivityWithIntent(intent, XiaoZhuItemActivity.this, FaBuTieZiActivity.class);
                break;
            case R.id.btn_guanzhu://点击关注小组
                // The label and btnflag switch at once, without waiting for the response, and
                // neither listener in AddorDelXiaoZhu changes them back.
                if (btnflag) {
                    btnGuanzhu.setText("-加入");
                    AddorDelXiaoZhu("http://www.mangasite.example/data/delgur.action", String.valueOf(grouplist.getGroupId()));
                    btnflag = false;
                } else {
                    btnGuanzhu.setText("已加入");
                    AddorDelXiaoZhu("http://www.mangasite.example/data/savegur.action", String.valueOf(grouplist.getGroupId()));
                    btnflag = true;
                }
                break;
        }
    }

    /**
     * Builds the request URL through DatasUtils from the base URL, the stored userId (0 is passed
     * as the lookup default) and the group id, then sends a Gson GET request parsed into
     * RepliesResult. On success a toast shows the state from the response data, and only when that
     * data is non-null. Any network failure opens the net-error prompt dialog.
     */
    public void AddorDelXiaoZhu(String baserUrl, String groudId) {
        VolleyManager.newInstance().GsonGetRequest(XiaoZhuItemActivity.this, DatasUtils.addshequXiaoZhu(baserUrl,
                String.valueOf(SharePrefencesUtils.get("userId", this, 0)), groudId),
                RepliesResult.class, new Response.Listener<RepliesResult>() {
            @Override
            public void onResponse(RepliesResult response) {

                if (response.getData() != null) {
                    Toast.makeText(XiaoZhuItemActivity.this, response.getData().getState(), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                PromptDialogUtils.PromptDialog(XiaoZhuItemActivity.this, 4, getResources().getString(R.string.prodialog_net_error),
                        "", "I KNOW");

            }
        });

    }
}
