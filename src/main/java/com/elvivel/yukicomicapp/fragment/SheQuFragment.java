/*
 * Hosts the community screen: a tab strip over a pager of four child fragments, plus a header
 * image that opens XiaoZhuActivity. onCreateView inflates the layout, binds the views, fills the
 * page list and reads the tab titles from a string array, then passes both to the pager adapter
 * and links the TabLayout to the pager. The titles and pages must be ready before the adapter is
 * built. setMenuVisibility hides or shows the root view as the fragment's menu visibility changes,
 * and onDestroy releases the view bindings.
 */
package com.elvivel.yukicomicapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvivel.yukicomicapp.Activity.XiaoZhuActivity;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.adapter.SimpleFrgmentPagerSheQuAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*社区总的fragment*/
public class SheQuFragment extends Fragment{
    private static final String TAG = "SheQuFragment";
    @Bind(R.id.iv_fengzhu)
    ImageView ivFengzhu;
    @Bind(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @Bind(R.id.vp_shequ)
    ViewPager vpShequ;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    public List<String> SheQuState;
    public SimpleFrgmentPagerSheQuAdapter mAdapter;
    /**
     * Pages are held in tab order; the adapter gets this list together with the titles in
     * SheQuState.
     */
    public  ArrayList<Fragment> mfragmentList = new ArrayList<>();
    View SheQuFragmentview;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       SheQuFragmentview= LayoutInflater.from(getActivity()).inflate(R.layout.activity_she_qu,null);
        // Binding must follow the inflate, because the views are looked up by id inside this root.
        ButterKnife.bind(this,SheQuFragmentview);
        //绑定fragment//
        BindFrgment();
        //初始化标签标题
        SwitchTabLayOut();
        //适配器
        mAdapter=new SimpleFrgmentPagerSheQuAdapter(getChildFragmentManager(),getContext(),SheQuState,mfragmentList);
        vpShequ.setAdapter(mAdapter);
        // The tabs are built from the adapter's pages, so this must run after setAdapter;
        // MODE_FIXED splits the width among all tabs instead of scrolling them.
        tabFindFragmentTitle.setupWithViewPager(vpShequ);
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        return  SheQuFragmentview;
    }
    public  void SwitchTabLayOut(){
        // Titles are matched to pages by position, so the array's order must follow the order used
        // in BindFrgment.
        SheQuState= Arrays.asList(getResources().getStringArray(R.array.shequ_all_state));
    }
    public void BindFrgment(){
         // The explicit positions 0 to 3 fix the page order as ReMen, ZuiXin, GuanZhu, XiaoZhu.
         mfragmentList.add(0, new SheQuReMenFragment());
         mfragmentList.add(1, new SheQuZuiXinFragment());
         mfragmentList.add(2, new SheQuGuanZhuFragment());
         mfragmentList.add(3,new SheQuXiaoZhuFragment());
    }
    @OnClick(R.id.iv_fengzhu)
    public void onClick(View view) {
        // Only the header image id has an action; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_fengzhu:
                IntentUtils.startActivity(getContext(), XiaoZhuActivity.class);
                break;
        }
    }
    @Override
    public void setMenuVisibility(boolean menuVisibile){
        super.setMenuVisibility(menuVisibile);
        // getView is null before onCreateView has run or after the view is destroyed, so the
        // visibility change is skipped then; GONE also takes the view out of layout.
        if (this.getView() != null) {
            this.getView().setVisibility(menuVisibile? View.VISIBLE : View.GONE);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields through the generated binder.
        ButterKnife.unbind(this);

    }


}
