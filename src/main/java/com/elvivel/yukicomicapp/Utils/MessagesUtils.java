/*
 * Shows short toasts, falling back to the application context when the given context is not used.
 */
package com.elvivel.yukicomicapp.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.elvivel.yukicomicapp.App;

public class MessagesUtils {
    //信息发送过程中的错误弹窗提醒
    public  static  void ShowErrorMessage(Context context,String errorstring){
        // instanceof is false for null too, so a null or a non-Activity context both fall through
        // to App.getContext().
        Activity  mactivity= context instanceof Activity ? (Activity) context : null;
        if(mactivity==null){
            Toast.makeText(App.getContext(),errorstring,Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(context,errorstring,Toast.LENGTH_SHORT).show();
        }
    }

    public static void ShowToast(Context mContext,String toastString){
        // Unlike ShowErrorMessage, any non-null context is used as given, Activity or not.
        Toast toast=Toast.makeText(mContext==null? App.getContext(): mContext,toastString,Toast.LENGTH_SHORT);
        toast.show();
    }

}
