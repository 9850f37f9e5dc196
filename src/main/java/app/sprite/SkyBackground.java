/*
 * Holds the sky background bitmap, which is decoded once from resources at construction and
 * exposed through a public field.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannorel.pandarun.R;

public final class SkyBackground {
    public Bitmap skyImage;

    public SkyBackground(Resources res) {
        super();
        Bitmap image = BitmapFactory.decodeResource(res, R.drawable.sky_h);
        this.skyImage = image;
    }
}
