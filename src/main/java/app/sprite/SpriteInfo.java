/*
 * Abstract sprite base holding one bitmap with accessors, plus position, size, scale, alpha and
 * timing fields. Subclasses implement setSize to fit their default dimensions to the screen size.
 */
package app.sprite;

import android.graphics.Bitmap;

public abstract class SpriteInfo {
    public Bitmap mImage;
    public float scaleY;
    public float index;
    public int startX;
    public int width;
    public int height;
    public int startY;
    public float alpha;
    public float timer;
    public float scaleX;
    public float count;

    public final Bitmap getImage() {
        return this.mImage;
    }

    public final void setImage(Bitmap image) {
        this.mImage = image;
    }

    public abstract void setSize(float defaultWidth, float defaultHeight, int screenWidth, int screenHeight);
}
