/*
 * Scrolls a mountain strip leftward using the same two-copy wrap as the clouds. It differs in one
 * way: setSize also anchors both copies to the bottom of the screen. setSize must run before
 * drawScrolling, because it sets the speed, the scaled image and the y position.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

import kotlin.math.MathKt;

/**
 * Contains mountain scrolling background (two mountains).
 */
public final class Mountains extends SpriteInfo {

    public Mountains(Resources res) {
        super();
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.mountains);
        setImage(bitmap);
        width = 0;
    }

    public void setSize(float defaultWidth, float defaultHeight, int screenWidth, int screenHeight) {
        this.startX = screenWidth;
        this.startY = screenHeight;
        scaleX = screenWidth * defaultWidth;
        scaleY = screenHeight * defaultHeight;
        alpha = 1000 / scaleX;
        // Only the width is stretched, to one screen width; the height keeps the decoded image's
        // height.
        Bitmap bitmap = Bitmap.createScaledBitmap(getImage(), screenWidth, getImage().getHeight(), true);
        setImage(bitmap);
        if(height == 0)
            height = getImage().getWidth();
        // Puts the image's bottom edge at the screen's bottom. For example, screenHeight 480 and
        // image height 200 give y = 280.
        count = screenHeight - getImage().getHeight();
        this.index = count;
    }

    public final void drawScrolling(Canvas canvas, float dt) {
        timer += dt;
        if(timer >= alpha) {
            // Moves by the time built up since the last move. With scaleX 100 and timer 16, step
            // is 2.
            int step = MathKt.roundToInt(scaleX / 1000 * timer);
            width = width - step;
            int newX = height - step;
            height = newX;
            timer = 0.0f;
            // When the second copy's x reaches zero or less, the first copy takes its place and
            // the second goes one screen width to its right.
            if(newX <= 0) {
                width = newX;
                height = this.startX + newX;
            }
        }
        canvas.drawBitmap(getImage(), width, index, null);
        canvas.drawBitmap(getImage(), height, count, null);
    }
}
