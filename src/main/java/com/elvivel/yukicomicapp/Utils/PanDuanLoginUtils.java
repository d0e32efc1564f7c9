/*
 * Checks whether a login id is stored and, if none is, shows a prompt dialog whose button opens
 * LoginActivity.
 */
package com.elvivel.yukicomicapp.Utils;

import android.content.Context;

import com.elvivel.yukicomicapp.Activity.LoginActivity;
import com.elvivel.yukicomicapp.R;

public class PanDuanLoginUtils {
    /*
    * 访问是否登录，先将sharepreference的登录账号取出与“userLoginid”比较，
    * 如果相同，没有登录，弹出确认框，点击后转跳。
    * */
    public static void LoginTrueOrFalse(Context context){
        String userloginid=(String) SharePrefencesUtils.get("userLoginid",context,"userLoginid");
        // The key name itself is the default, so getting it back means nothing is stored under
        // "userLoginid"; an empty stored string counts as logged in.
        if(userloginid.equals("userLoginid")){
            PromptDialogUtils.TiaoZhuanPromptDialog(context, 0,"PROMPT",
                    context.getString(R.string.dialog_setting_denglu),"ok",LoginActivity.class);
        }
    }
}
