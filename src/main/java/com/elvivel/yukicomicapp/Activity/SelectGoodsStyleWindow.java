/*
 * A full-screen popup for choosing a goods style and quantity and then adding to the cart or
 * buying. The constructor inflates its layout and binds the views into the fields. It then gives
 * the add-to-cart button, the buy-now button and the close image the single listener the caller
 * passes in. Finally it configures size, focus, animation and a translucent background.
 */
package com.elvivel.yukicomicapp.Activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.elvivel.yukicomicapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.himanshusoni.quantityview.QuantityView;

//选择商品样式及购买的popupwindow弹出窗
public class SelectGoodsStyleWindow extends PopupWindow {
    @Bind(R.id.tv_selectgoodstyle_xianjia)
    TextView tvSelectgoodstyleXianjia;
    @Bind(R.id.tv_selectgoodstyle_kucun)
    TextView tvSelectgoodstyleKucun;
    @Bind(R.id.select_selectgoodstyle_guige)
    TextView selectSelectgoodstyleGuige;
    @Bind(R.id.id_flowlayout)
    TagFlowLayout idFlowlayoutkuanshi;
    @Bind(R.id.id_flow_kuanshi)
    TagFlowLayout idFlowKuancicun;
    @Bind(R.id.quantityiew)
    QuantityView quantityiew;
    @Bind(R.id.btn_jiarugouwuche)
    Button btnJiarugouwuche;
    @Bind(R.id.btn_likegoumai)
    Button btnLikegoumai;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.iv_selectgoodstyle_image)
    NetworkImageView ivSelectgoodstyleImage;
    @Bind(R.id.iv_delete)
    ImageView ivdelete;

    public View mMenuView;
    public Button btnAddShopCart;


    /**
     * One listener serves three views, so itemsOnClick has to tell them apart, for instance by
     * view id. Nothing in this class dismisses the popup, so that listener has to do it, including
     * for ivdelete.
     */
    SelectGoodsStyleWindow(Activity context, View.OnClickListener itemsOnClick) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout width and height are not applied; the
        // popup's size comes from setWidth and setHeight below.
        mMenuView = inflater.inflate(R.layout.windows_select_goods_style, null);
        // Binding must run before the listener calls below, since btnLikegoumai and ivdelete are
        // only filled in here.
        ButterKnife.bind(this, mMenuView);
        btnAddShopCart = (Button) mMenuView.findViewById(R.id.btn_jiarugouwuche);
        //加入购物车、立即购买及关闭按钮共用传入的点击监听
        btnAddShopCart.setOnClickListener(itemsOnClick);
        btnLikegoumai.setOnClickListener(itemsOnClick);
        ivdelete.setOnClickListener(itemsOnClick);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }
}
