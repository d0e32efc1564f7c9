package com.elvivel.yukicomicapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A plain Gallery with only the XML-inflation constructor; no behaviour changes.
 */
public class GalleryView extends Gallery {
    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
