/*
 * Holds four bitmaps for the ghost-life display and draws whichever one frameIndex selects. It
 * does not animate on its own: frameIndex must be changed from outside and must stay within 0..3.
 * The position comes from Layout, so applyLayout must run after Layout.setup.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

public final class GhostLife {
    public Bitmap[] frames;
    public int[] resourceIds;
    // Determines which frame is drawn.
    public int frameIndex = 3;
    public int posX;
    public int posY;
    public int mCurrentNo;
    public int lastFrame;
    public int loopCount;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float mFadeTime;
    public float mFadeDelay;
    public float mFadeInterval;
    public float mFrameElapsed;
    public float mSpeedElapsedX, mSpeedElapsedY;

    public GhostLife(Resources res) {
        frames = new Bitmap[4];
        for(int i = 0; i < frames.length; i++)
            frames[i] = BitmapFactory.decodeResource(res, R.drawable.init);
        resourceIds = new int[4];
        resourceIds[0]= R.drawable.ghost_life_1;
        resourceIds[1]= R.drawable.ghost_life_2;
        resourceIds[2]= R.drawable.ghost_life_3;
        resourceIds[3]= R.drawable.ghost_life_4;

        for(int i = 0; i < resourceIds.length; i++)
            frames[i] = BitmapFactory.decodeResource(res, resourceIds[i]);
        int width = frames[0].getWidth();
        int height = frames[0].getHeight();
    }

    public final void applyLayout() {
        // hazardTwoX lies just to the right of Ghost's x, so the display sits slightly offset from
        // the ghost.
        posX = Layout.hazardTwoX;
        posY = Layout.ghostEndX;
    }

    public final void draw(Canvas canvas) {
        // Indexes frames directly with no order array, so an out-of-range frameIndex throws.
        canvas.drawBitmap(frames[frameIndex], posX, posY, null);
    }
}
