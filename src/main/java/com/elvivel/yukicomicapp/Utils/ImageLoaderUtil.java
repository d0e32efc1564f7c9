package com.elvivel.yukicomicapp.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class ImageLoaderUtil {
    /** A JPEG copy of image of at most about 100 KB; image itself is left as it is. */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 10 down to a floor of 10. A picture still over 100 KB at quality 10 is
        // returned at that size.
        while (out.size() > 100 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] data = out.toByteArray();
        // Decodes into a new bitmap, so the caller holds both this one and image.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
