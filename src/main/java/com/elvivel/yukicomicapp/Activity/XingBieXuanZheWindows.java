/*
 * Builds a full-screen popup for choosing a gender. The constructor inflates
 * windows_xingbiexuanzhe and gives the caller's one listener to the three buttons: two choices and
 * a cancel. It then sets the popup's size, focus, animation and translucent background. Because
 * one listener serves all three buttons, it has to tell them apart by view id.
 */
package com.elvivel.yukicomicapp.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.elvivel.yukicomicapp.R;

/**
 * 性别选择弹出框的
 */
public class XingBieXuanZheWindows extends PopupWindow {
    public View mMenuView;
    Button mbtnXuanZheNan;
    Button mbtnXuanZheNv;
    Button mbtnQuXiao;

    XingBieXuanZheWindows(Activity context, View.OnClickListener itemsOnClick) {
        super();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the layout root's own layout params are not applied;
        // the popup's width and height, set below, size it instead.
        mMenuView = inflater.inflate(R.layout.windows_xingbiexuanzhe, null);
        mbtnXuanZheNan = (Button) mMenuView.findViewById(R.id.btn_xuanzhe_nan);
        mbtnXuanZheNv = (Button) mMenuView.findViewById(R.id.btn_xuanzhe_nv);
        mbtnQuXiao = (Button) mMenuView.findViewById(R.id.btn_xuanzhe_quxiao);
        //按钮点击监听
        mbtnXuanZheNan.setOnClickListener(itemsOnClick);
        mbtnXuanZheNv.setOnClickListener(itemsOnClick);
        mbtnQuXiao.setOnClickListener(itemsOnClick);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }
}
