package app.sprite;

import android.graphics.Bitmap;

/**
 * Plain holder for one sprite's image and placement values. The public fields are not checked.
 */
public class SpriteInfo {
    public Bitmap mImage;
    public int mSpeed;
    public int mIndex;
    public int mStartX;
    public int mWidth;
    public int mHeight;
    public int mStartY;
    public float mAlpha;
    public float mTimer;
    public float mScaleX;
    public float mOffsetY;

    public final Bitmap getImage() {
        return this.mImage;
    }

    public final void setImage(Bitmap image) {
        this.mImage = image;
    }
}
