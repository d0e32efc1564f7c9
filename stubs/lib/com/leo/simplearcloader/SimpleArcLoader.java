// Stand-in for the unserved SimpleArcLoader library: the spinner of SimpleArcDialog.
package com.leo.simplearcloader;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ProgressBar;

public class SimpleArcLoader extends ProgressBar {
    public enum STYLE { SIMPLE_ARC }

    public SimpleArcLoader(Context context) {
        super(context);
    }

    void refresh(ArcConfiguration configuration) {
        getIndeterminateDrawable().setColorFilter(configuration.mColor, PorterDuff.Mode.SRC_IN);
    }
}
