// Stand-in for the unserved SimpleArcLoader library: a loading dialog, a spinner over "Loading...".
package com.leo.simplearcloader;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleArcDialog extends Dialog {
    private final SimpleArcLoader mLoader;

    public SimpleArcDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        mLoader = new SimpleArcLoader(context);
        root.addView(mLoader);
        TextView text = new TextView(context);
        text.setText("Loading...");
        root.addView(text);
        setContentView(root);
    }

    public void setConfiguration(ArcConfiguration configuration) {
        mLoader.refresh(configuration);
    }
}
