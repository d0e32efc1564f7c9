// Stand-in for the unserved SimpleArcLoader library: a loading dialog showing a spinner.
package com.leo.simplearcloader;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class SimpleArcDialog extends Dialog {
    private final SimpleArcLoader mLoader;

    public SimpleArcDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoader = new SimpleArcLoader(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        mLoader.setPadding(pad, pad, pad, pad);
        setContentView(mLoader);
    }

    public void setConfiguration(ArcConfiguration configuration) {
        mLoader.refresh(configuration);
    }
}
