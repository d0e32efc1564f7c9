/*
 * Shows or hides the soft keyboard for a given view through the system InputMethodManager, chosen
 * by a boolean flag.
 */
package com.elvivel.yukicomicapp.Utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputUtils {
    /**
     * 软键盘出现或隐藏
     * view：需要弹出软键盘的edittext获取焦点
     * mcontext：环境
     * mflag：true 弹出，false 隐藏
     */
    public static void popSoftkeyboard(View view,Context mcontext,boolean mflag) {
        InputMethodManager mInputMethodManager = (InputMethodManager) mcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mflag) {
            // Focus goes to the view first, so the keyboard that opens types into it.
            view.requestFocus();
            mInputMethodManager.showSoftInput(view,InputMethodManager.RESULT_SHOWN);
        } else {
            // Hiding works from the view's window token, so the view must be attached to a window.
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
