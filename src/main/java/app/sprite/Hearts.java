/*
 * Plays a five-frame hearts burst once, advancing one frame every 125 time units. The caller sets
 * mIsVisible to true to start it and calls drawAndAdvance each frame; after the last frame, the
 * method rewinds and clears mIsVisible, which is the signal to stop calling it. The position comes
 * from Layout through applyLayout, after Layout.setup.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

/**
 * Five-frame burst that plays once; mIsVisible goes false after the last frame.
 */
public final class Hearts {
    public Bitmap[] frames;
    public int[] resourceIds;
    public int frameCount;
    // Determines frame order to utilize.
    public int frameIndex;
    public int posX;
    public int posY;
    public float scaleX;
    public float scaleY;
    public float fadeTime;
    public boolean mIsVisible;
    public float mSpeedElapsedX, mSpeedElapsedY;
    public float elapsedTime;
    public int[] frameOrder;
    // Tracks time needed to animate frames.
    public float frameTimer;

    public Hearts(Resources res) {
        frames = new Bitmap[5];
        for(int i = 0; i < frames.length; i++)
            frames[i] = BitmapFactory.decodeResource(res, R.drawable.init);
        frameOrder = new int[]{0, 1, 2, 3, 4};
        resourceIds = new int[5];
        resourceIds[0]= R.drawable.hearts_1;
        resourceIds[1]= R.drawable.hearts_2;
        resourceIds[2]= R.drawable.hearts_3;
        resourceIds[3]= R.drawable.hearts_4;
        resourceIds[4]= R.drawable.hearts_5;

        for(int i = 0; i < resourceIds.length; i++)
            frames[i] = BitmapFactory.decodeResource(res, resourceIds[i]);
        int width = frames[0].getWidth();
        int height = frames[0].getHeight();
        frameCount = 5;
    }

    public final void applyLayout() {
        posX = Layout.ghostMinY;
        posY = Layout.lightningX;
    }

    public final void drawAndAdvance(Canvas canvas, float dt) {
        // Draws before advancing, so each frame shows at least once.
        canvas.drawBitmap(frames[frameOrder[frameIndex]], posX, posY, null);
        frameTimer += dt;
        // For example, frameTimer 130 at index 2 moves to index 3 and keeps 5, so timing does not
        // drift.
        if(frameTimer > 125) {
            frameIndex++;
            // Past the last index, the burst ends. The timer goes to zero rather than keeping the
            // extra, so the next play starts clean.
            if(frameIndex >= frameCount) {
                frameIndex = 0;
                frameTimer = 0.0f;
                mIsVisible = false;
            }
            else
                frameTimer -= 125;
        }
    }
}
