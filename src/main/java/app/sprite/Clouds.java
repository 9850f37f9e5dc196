/*
 * Scrolls a cloud strip leftward by drawing two copies of one bitmap side by side, and wraps them
 * once the second copy reaches the left edge. The constructor loads the image, setSize scales it
 * and sets the speed, and drawScrolling moves and draws it each frame, so setSize must run before
 * the first draw. The inherited fields width and height hold the two copies' x positions.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

import kotlin.math.MathKt;

/**
 * Contains cloud background (two clouds).
 */
public final class Clouds extends SpriteInfo {
    public Clouds(Resources res) {
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.clouds);
        setImage(bitmap);
        width = 0;
    }

    public void setSize(float defaultWidth, float defaultHeight, int screenWidth, int screenHeight) {
        this.startX = screenWidth;
        this.startY = screenHeight;
        // scaleX is the speed in pixels per 1000 time units; alpha is the time needed to move
        // about one pixel. For example, screenWidth 1000 and defaultWidth 0.1 give scaleX 100 and
        // alpha 10.
        scaleX = screenWidth * defaultWidth;
        scaleY = screenHeight * defaultHeight;
        alpha = 1000 / scaleX;
        // The image is stretched to exactly one screen width, so two copies placed end to end
        // cover the screen.
        Bitmap bitmap = Bitmap.createScaledBitmap(getImage(), screenWidth, getImage().getHeight(), true);
        setImage(bitmap);
        if(height == 0)
            height = getImage().getWidth();
    }

    public final void drawScrolling(Canvas canvas, float dt) {
        timer += dt;
        if(timer >= alpha) {
            // Movement waits until enough time has built up, then moves by the whole build-up at
            // once. With scaleX 100 and timer 16, step is round(1.6) = 2.
            int step = MathKt.roundToInt(scaleX / 1000 * timer);
            width -= step;
            int newX = height - step;
            height = newX;
            timer = 0.0f;
            // Once the second copy's x reaches zero or less, the first copy takes that x and the
            // second goes one screen width to its right, so there is no gap.
            if(newX <= 0) {
                width = newX;
                height = this.startX + newX;
            }
        }
        canvas.drawBitmap(getImage(), width, 0.0f, null);
        canvas.drawBitmap(getImage(), height, 0.0f, null);
    }
}
