// Stand-in for the unserved ColorDialog library: a dialog with a band coloured by its type (0 info, 1 help,
// 2 wrong, 3 success, 4 warning), a title, a text and one button.
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog extends Dialog {
    private static final int[] TYPE_COLORS = {0xff2196f3, 0xff9c27b0, 0xffe53935, 0xff43a047, 0xffff9800};
    private final LinearLayout mRoot;
    private final TextView mTitle, mContent;
    private final Button mButton;
    private boolean mAnimationEnable;

    public PromptDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(context);
        mTitle.setTextColor(0xffffffff);
        mTitle.setTextSize(18);
        mTitle.setPadding(pad, pad, pad, pad);
        mContent = new TextView(context);
        mContent.setPadding(pad, pad, pad, pad);
        mButton = new Button(context);
        mRoot.addView(mTitle);
        mRoot.addView(mContent);
        mRoot.addView(mButton);
        setContentView(mRoot);
        setDialogType(0);
    }

    public PromptDialog setDialogType(int type) {
        mTitle.setBackgroundColor(TYPE_COLORS[type]);
        return this;
    }

    public PromptDialog setAnimationEnable(boolean enable) {
        mAnimationEnable = enable;
        return this;
    }

    public PromptDialog setTitleText(CharSequence text) {
        mTitle.setText(text);
        return this;
    }

    public PromptDialog setContentText(CharSequence text) {
        mContent.setText(text);
        return this;
    }

    public PromptDialog setPositiveListener(CharSequence text, final OnPositiveListener listener) {
        mButton.setText(text);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(PromptDialog.this);
            }
        });
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mAnimationEnable) {
            Animation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setDuration(300);
            mRoot.startAnimation(fadeIn);
        }
    }

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }
}
