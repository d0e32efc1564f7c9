/*
 * Shows the user's orders as five swipeable pages under a fixed tab strip. onCreate binds the
 * views, reads the tab titles from the order_all_state array and fills mfragmentList with one
 * fragment per state in the same order. It then hands both lists to SimpleFragmentPagerAdapter
 * before linking the TabLayout to the ViewPager. A non-zero "tab" extra rebuilds the tabs with one
 * preselected, and the back row closes the screen.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.adapter.SimpleFragmentPagerAdapter;
import com.elvivel.yukicomicapp.fragment.AllOrderStateFragment;
import com.elvivel.yukicomicapp.fragment.DaiFaHuoStateFragment;
import com.elvivel.yukicomicapp.fragment.DaiFuKuanStateFragment;
import com.elvivel.yukicomicapp.fragment.DaiShouHuoFragment;
import com.elvivel.yukicomicapp.fragment.YiWanChengFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//订单界面
public class OrderActivity extends BaseActivity {

    //订单状态集合
    public List<String> OrderState;
    @Bind(R.id.vp_order)
    ViewPager mvpOrder;
    @Bind(R.id.tab_FindFragment_title)
    TabLayout tabFindFragmentTitle;
    @Bind(R.id.linlayout_back)
    LinearLayout linlayoutBack;

    public SimpleFragmentPagerAdapter mAdapter;
    /**
     * Index i holds the page for title i of OrderState; BindFrgment fills it once per onCreate.
     */
    public ArrayList<Fragment> mfragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding has to come first, since every later step uses mvpOrder or tabFindFragmentTitle.
        ButterKnife.bind(this);
        //初始化订单状态
        OrderState = Arrays.asList(getResources().getStringArray(R.array.order_all_state));
        //绑定适配器的fragment
        BindFrgment();
        // The fragment list is filled before this call, so the adapter has all five pages from its
        // first use.
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                this, OrderState, mfragmentList);
        mvpOrder.setAdapter(mAdapter);
        // setupWithViewPager creates one tab per adapter page, so at this point the tab texts
        // follow the adapter's titles.
        tabFindFragmentTitle.setupWithViewPager(mvpOrder);
        tabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        // The launching intent is expected to carry extras. A bundle without "tab" yields 0, which
        // keeps the tabs that setupWithViewPager built.
        if (getIntent().getExtras().getInt("tab")!=0){
            SwitchTabLayOut(getIntent().getExtras().getInt("tab"));
        }
        // This reads index 2 directly, so the order_all_state array needs at least three entries
        // or this line throws.
        Log.i("TAG",getResources().getStringArray(R.array.order_all_state)[2]);
        Log.i("TAG",OrderState.toString());
    }

    //当传入value不为0时，开启的订单界面默认指定到相应tablayout
    public void SwitchTabLayOut(int value) {
        // Each case removes every tab and adds the same five titles back at indices 0 to 4; the
        // cases differ only in which index is passed true for selection. For value 3 the fourth
        // tab, 待收货, is the selected one, and values other than 1 to 4 change nothing. After this
        // call the tab texts come from these literals rather than from OrderState.
        switch (value) {
            case 1:
                tabFindFragmentTitle.removeAllTabs();
                TabLayout.Tab alltab0 = tabFindFragmentTitle.newTab().setText("全部");
                tabFindFragmentTitle.addTab(alltab0, 0, false);
                TabLayout.Tab alltab1 = tabFindFragmentTitle.newTab().setText("待付款");
                tabFindFragmentTitle.addTab(alltab1, 1, true);
                TabLayout.Tab alltab2 = tabFindFragmentTitle.newTab().setText("待发货");
                tabFindFragmentTitle.addTab(alltab2, 2, false);
                TabLayout.Tab alltab3 = tabFindFragmentTitle.newTab().setText("待收货");
                tabFindFragmentTitle.addTab(alltab3, 3, false);
                TabLayout.Tab alltab4 = tabFindFragmentTitle.newTab().setText("已完成");
                tabFindFragmentTitle.addTab(alltab4, 4, false);
                break;
            case 2:
                tabFindFragmentTitle.removeAllTabs();
                TabLayout.Tab alltab00 = tabFindFragmentTitle.newTab().setText("全部");
                tabFindFragmentTitle.addTab(alltab00, 0, false);
                TabLayout.Tab alltab11 = tabFindFragmentTitle.newTab().setText("待付款");
                tabFindFragmentTitle.addTab(alltab11, 1, false);
                TabLayout.Tab alltab22 = tabFindFragmentTitle.newTab().setText("待发货");
                tabFindFragmentTitle.addTab(alltab22, 2, true);
                TabLayout.Tab alltab33 = tabFindFragmentTitle.newTab().setText("待收货");
                tabFindFragmentTitle.addTab(alltab33, 3, false);
                TabLayout.Tab alltab44 = tabFindFragmentTitle.newTab().setText("已完成");
                tabFindFragmentTitle.addTab(alltab44, 4, false);
                break;
            case 3:
                tabFindFragmentTitle.removeAllTabs();
                TabLayout.Tab alltab000 = tabFindFragmentTitle.newTab().setText("全部");
                tabFindFragmentTitle.addTab(alltab000, 0, false);
                TabLayout.Tab alltab111 = tabFindFragmentTitle.newTab().setText("待付款");
                tabFindFragmentTitle.addTab(alltab111, 1, false);
                TabLayout.Tab alltab222 = tabFindFragmentTitle.newTab().setText("待发货");
                tabFindFragmentTitle.addTab(alltab222, 2, false);
                TabLayout.Tab alltab333 = tabFindFragmentTitle.newTab().setText("待收货");
                tabFindFragmentTitle.addTab(alltab333, 3, true);
                TabLayout.Tab alltab444 = tabFindFragmentTitle.newTab().setText("已完成");
                tabFindFragmentTitle.addTab(alltab444, 4, false);
                break;
            case 4:
                tabFindFragmentTitle.removeAllTabs();
                TabLayout.Tab alltab0000 = tabFindFragmentTitle.newTab().setText("全部");
                tabFindFragmentTitle.addTab(alltab0000, 0, false);
                TabLayout.Tab alltab1111 = tabFindFragmentTitle.newTab().setText("待付款");
                tabFindFragmentTitle.addTab(alltab1111, 1, false);
                TabLayout.Tab alltab2222 = tabFindFragmentTitle.newTab().setText("待发货");
                tabFindFragmentTitle.addTab(alltab2222, 2, false);
                TabLayout.Tab alltab3333 = tabFindFragmentTitle.newTab().setText("待收货");
                tabFindFragmentTitle.addTab(alltab3333, 3, false);
                TabLayout.Tab alltab4444 = tabFindFragmentTitle.newTab().setText("已完成");
                tabFindFragmentTitle.addTab(alltab4444, 4, true);
                break;
        }
    }

    //按订单状态顺序填充各页fragment
    public void BindFrgment() {
        // Explicit indices 0 to 4 put the pages in the same order as the five tab titles, starting
        // with the all-orders page and ending with the completed page.
        mfragmentList.add(0, new AllOrderStateFragment());
        mfragmentList.add(1, new DaiFuKuanStateFragment());
        mfragmentList.add(2, new DaiFaHuoStateFragment());
        mfragmentList.add(3, new DaiShouHuoFragment());
        mfragmentList.add(4, new YiWanChengFragment());
    }

    /**
     * Both the pager and the back row route here, but only the back row's id has a case, so a
     * pager click does nothing.
     */
    @OnClick({R.id.vp_order, R.id.linlayout_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
        }
    }

    /**
     * This is also bound to the back row and runs after onClick(View) in the same listener; its
     * body is empty, so it adds nothing after finish().
     */
    @OnClick(R.id.linlayout_back)
    public void onClick() {
    }
}
