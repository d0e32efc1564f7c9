// Stand-in for the unserved Umeng social SDK: the picture of a share, given by URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * Both arguments are ignored, while the real class keeps the image for the share.
     */
    public UMImage(Context context, String imageUrl) {
    }
}
