// Stand-in for the unserved SimpleArcLoader library: the look of SimpleArcDialog's spinner.
package com.leo.simplearcloader;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class ArcConfiguration {
    private final Context mContext;
    int mColor;

    public ArcConfiguration(Context context) {
        mContext = context;
    }

    // SIMPLE_ARC is the only style.
    public void setLoaderStyle(SimpleArcLoader.STYLE style) {
    }

    // The app hands colour resource ids; the spinner takes the first.
    public void setColors(int[] colorResIds) {
        mColor = ContextCompat.getColor(mContext, colorResIds[0]);
    }
}
