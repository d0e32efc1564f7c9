/*
 * Binds the views of a UserInfoActivity to its eleven view fields and clears them again. bind
 * looks up each view by its resource id through the Finder, casts it to the field's declared type
 * and assigns it to the target. The quoted text names the field in ButterKnife's error message
 * when a required id is missing from the layout. unbind sets the same fields back to null, so both
 * methods must list the same fields.
 */
package com.elvivel.yukicomicapp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. Each pair of lines finds the view by id and then
    // casts it to the type of the field it is stored in.
    View view;
    view = finder.findRequiredView(source, R.id.iv_circletouxiang, "field 'mcircleImageView'");
    target.mcircleImageView = finder.castView(view, R.id.iv_circletouxiang, "field 'mcircleImageView'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mtvNickName'");
    target.mtvNickName = finder.castView(view, R.id.tv_username, "field 'mtvNickName'");
    view = finder.findRequiredView(source, R.id.tv_telephone, "field 'mtvTelephone'");
    target.mtvTelephone = finder.castView(view, R.id.tv_telephone, "field 'mtvTelephone'");
    view = finder.findRequiredView(source, R.id.tv_xingbie, "field 'mtvXingBie'");
    target.mtvXingBie = finder.castView(view, R.id.tv_xingbie, "field 'mtvXingBie'");
    view = finder.findRequiredView(source, R.id.tv_youxiang, "field 'mtvYouXiang'");
    target.mtvYouXiang = finder.castView(view, R.id.tv_youxiang, "field 'mtvYouXiang'");
    view = finder.findRequiredView(source, R.id.layout_touxiang, "field 'mLayOutTouXiang'");
    target.mLayOutTouXiang = finder.castView(view, R.id.layout_touxiang, "field 'mLayOutTouXiang'");
    view = finder.findRequiredView(source, R.id.layout_niming, "field 'mLayOutNiMing'");
    target.mLayOutNiMing = finder.castView(view, R.id.layout_niming, "field 'mLayOutNiMing'");
    view = finder.findRequiredView(source, R.id.layout_xingbie, "field 'mlayoutXingBie'");
    target.mlayoutXingBie = finder.castView(view, R.id.layout_xingbie, "field 'mlayoutXingBie'");
    view = finder.findRequiredView(source, R.id.layout_shoujihao, "field 'mLayoutShouJiHao'");
    target.mLayoutShouJiHao = finder.castView(view, R.id.layout_shoujihao, "field 'mLayoutShouJiHao'");
    view = finder.findRequiredView(source, R.id.layout_youxiang, "field 'mLayoutYouXiang'");
    target.mLayoutYouXiang = finder.castView(view, R.id.layout_youxiang, "field 'mLayoutYouXiang'");
    view = finder.findRequiredView(source, R.id.iv_grziinfo_back, "field 'mIVBack'");
    target.mIVBack = finder.castView(view, R.id.iv_grziinfo_back, "field 'mIVBack'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned, so the activity no longer holds its views after
    // unbinding. bind sets no listeners here, so there is nothing else to undo.
    target.mcircleImageView = null;
    target.mtvNickName = null;
    target.mtvTelephone = null;
    target.mtvXingBie = null;
    target.mtvYouXiang = null;
    target.mLayOutTouXiang = null;
    target.mLayOutNiMing = null;
    target.mlayoutXingBie = null;
    target.mLayoutShouJiHao = null;
    target.mLayoutYouXiang = null;
    target.mIVBack = null;
  }
}
