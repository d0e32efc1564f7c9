/*
 * Starts an activity of a given class, either with a fresh intent or with one the caller built.
 */
package com.elvivel.yukicomicapp.Utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {
    public static void startActivity(Context context,Class mclass){
        Intent mintent=new Intent();
        mintent.setClass(context,mclass);
        context.startActivity(mintent);
    }
    public  static void startActivityWithIntent(Intent intent,Context context,Class mclass){
        // setClass replaces any component already set, keeping the intent's extras and flags.
        intent.setClass(context,mclass);
        context.startActivity(intent);
    }
}
