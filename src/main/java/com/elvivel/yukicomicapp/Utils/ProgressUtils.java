/*
 * Styles a given SimpleArcDialog as a simple arc loader with two colours and shows it at once.
 */
package com.elvivel.yukicomicapp.Utils;

import android.content.Context;

import com.elvivel.yukicomicapp.R;
import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;
import com.leo.simplearcloader.SimpleArcLoader;

public class ProgressUtils {
    /**
     * Holds resource ids from R.color, not resolved colour values, and one array serves every
     * call.
     */
    private static int[] color={R.color.blue4,R.color.gainsboro};
    public static void SetProgressConfig(Context context,SimpleArcDialog dialog){
        ArcConfiguration configuration=new ArcConfiguration(context);
        configuration.setLoaderStyle(SimpleArcLoader.STYLE.SIMPLE_ARC);
        configuration.setColors(color);
        dialog.setConfiguration(configuration);
        dialog.show();
    }
}
