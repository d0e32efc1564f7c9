/*
 * Builds animated PromptDialog popups with a title, a body and one positive button. PromptDialog
 * only closes on that button, while TiaoZhuanPromptDialog also opens another activity. dialogtype
 * is handed straight to setDialogType.
 */
package com.elvivel.yukicomicapp.Utils;

import android.content.Context;

import cn.refactor.lib.colordialog.PromptDialog;

public class PromptDialogUtils {
    /**
     * @param context 弹窗所在的context
     */
    public static void PromptDialog(Context context,int dialogtype,String TitleText,String  contenttext,String buttontext){
        PromptDialog mdialog = new PromptDialog(context);
                mdialog.setDialogType(dialogtype)
                .setAnimationEnable(true)
                .setTitleText(TitleText)
                .setContentText(contenttext)
                .setPositiveListener(buttontext, new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {
                        // Dismissal is the button's only effect.
                        dialog.dismiss();

                    }
                })
                .show();
    }
    /**
     * @param context 弹窗所在的context  mubiaoclass 点击后跳转的目标Class
     */
    public static void TiaoZhuanPromptDialog(final Context context,int dialogtype,String TitleText,String  contenttext,String buttontext,final Class mubiaoclass){
        // context and mubiaoclass are final because the click listener captures them, and the
        // navigation uses this same context.
        PromptDialog mdialog = new PromptDialog(context);
        mdialog.setDialogType(dialogtype)
                .setAnimationEnable(true)
                .setTitleText(TitleText)
                .setContentText(contenttext)
                .setPositiveListener(buttontext, new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {
                        // Closes the dialog, then starts mubiaoclass through
                        // IntentUtils.startActivity with a fresh intent that carries no extras.
                        dialog.dismiss();
                        IntentUtils.startActivity(context,mubiaoclass);

                    }
                })
                .show();
    }
}
