/*
 * Animates one of six ghost variants, picked at random, by stepping through a seven-entry frame
 * order every 250 time units. mFrames holds the six decoded bitmaps of the current variant, and
 * mGroup holds the resource ids of every variant. ReloadTask swaps in a new random variant and
 * sets reloading meanwhile, so drawFrame skips drawing while the bitmaps are being replaced.
 * Layout.setup reads frameHeight, so the ghost must be built before setup; applyLayout reads
 * setup's results, so it must run after setup.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

import java.util.Random;

/**
 * Contains Ghost animation frames.
 */
public final class Ghost {
    public Bitmap[] mFrames;
    /**
     * The order plays frames 0 to 5 and then frame 4 again. Its seven entries match frameCount, so
     * frameIndex stays in 0..6.
     */
    public int[] mFrameOrder;
    public int[][] mGroup;
    public int frameHeight;
    public int frameCount;
    public boolean reloading;
    // Determines which ghost image to use.
    public int mRandomIndex;
    // Determines frame order to utilize.
    public int frameIndex;
    public int posX;
    public int posY;
    // Tracks time needed to animate frames.
    public float elapsedTime;
    public float idleTimer;
    public float mSpeedElapsedY;
    public float scale;
    public float fadeAlpha;
    public float mFrameDuration;
    public float mStepInterval;
    public int mCycleLength;

    public Ghost(Resources res) {
        mFrames = new Bitmap[6];
        for(int i = 0; i < mFrames.length; i++)
            mFrames[i] = BitmapFactory.decodeResource(res, R.drawable.init);
        mFrameOrder = new int[]{0, 1, 2, 3, 4, 5, 4};
        // Row r lists the six frame resource ids of variant r, and mRandomIndex chooses the row.
        mGroup = new int[6][6];
        mGroup[0][0]= R.drawable.ghost_1a;
        mGroup[0][1]= R.drawable.ghost_1b;
        mGroup[0][2]= R.drawable.ghost_1c;
        mGroup[0][3]= R.drawable.ghost_1d;
        mGroup[0][4]= R.drawable.ghost_1e;
        mGroup[0][5]= R.drawable.ghost_1f;
        mGroup[1][0]= R.drawable.ghost_2a;
        mGroup[1][1]= R.drawable.ghost_2b;
        mGroup[1][2]= R.drawable.ghost_2c;
        mGroup[1][3]= R.drawable.ghost_2d;
        mGroup[1][4]= R.drawable.ghost_2e;
        mGroup[1][5]= R.drawable.ghost_2f;
        mGroup[2][0]= R.drawable.ghost_3a;
        mGroup[2][1]= R.drawable.ghost_3b;
        mGroup[2][2]= R.drawable.ghost_3c;
        mGroup[2][3]= R.drawable.ghost_3d;
        mGroup[2][4]= R.drawable.ghost_3e;
        mGroup[2][5]= R.drawable.ghost_3f;
        mGroup[3][0]= R.drawable.ghost_4a;
        mGroup[3][1]= R.drawable.ghost_4b;
        mGroup[3][2]= R.drawable.ghost_4c;
        mGroup[3][3]= R.drawable.ghost_4d;
        mGroup[3][4]= R.drawable.ghost_4e;
        mGroup[3][5]= R.drawable.ghost_4f;
        mGroup[4][0]= R.drawable.ghost_5a;
        mGroup[4][1]= R.drawable.ghost_5b;
        mGroup[4][2]= R.drawable.ghost_5c;
        mGroup[4][3]= R.drawable.ghost_5d;
        mGroup[4][4]= R.drawable.ghost_5e;
        mGroup[4][5]= R.drawable.ghost_5f;
        mGroup[5][0]= R.drawable.ghost_6a;
        mGroup[5][1]= R.drawable.ghost_6b;
        mGroup[5][2]= R.drawable.ghost_6c;
        mGroup[5][3]= R.drawable.ghost_6d;
        mGroup[5][4]= R.drawable.ghost_6e;
        mGroup[5][5]= R.drawable.ghost_6f;

        // nextInt(6) gives 0..5, a valid row of mGroup.
        mRandomIndex = new Random().nextInt(6);
        for(int i = 0; i < mGroup[mRandomIndex].length; i++)
            mFrames[i] = BitmapFactory.decodeResource(res, mGroup[mRandomIndex][i]);
        int width = mFrames[0].getWidth();
        frameHeight = mFrames[0].getHeight();
        // frameCount counts entries of mFrameOrder, not bitmaps.
        frameCount = 7;
    }

    public final void drawFrame(Canvas canvas, float dt) {
        if(reloading)
            return;

        // Advance the animation frame
        elapsedTime += dt;
        // Subtracting 250 keeps the extra time, so timing does not drift. For example, 260 moves
        // one frame ahead and keeps 10.
        if(elapsedTime > 250.0f) {
            frameIndex++;
            if(frameIndex >= frameCount)
                frameIndex = 0;
            elapsedTime -= 250.0f;
        }
        canvas.drawBitmap(mFrames[mFrameOrder[frameIndex]], posX, posY, null);
    }

    /**
     * Copies shared positions, so values set later in Layout take effect only when this runs
     * again.
     */
    public final void applyLayout() {
        posX = Layout.hazardX;
        posY = Layout.ghostX;
    }

    /**
     * Decodes the current variant again without choosing a new one.
     */
    public final void reloadFrames(Resources res) {
        for(int i = 0; i < mGroup[mRandomIndex].length; i++)
            mFrames[i] = BitmapFactory.decodeResource(res, mGroup[mRandomIndex][i]);
        int width = mFrames[0].getWidth();
        frameHeight = mFrames[0].getHeight();
        frameCount = 7;
    }

    public final class ReloadTask implements Runnable {
        public Resources mRes;

        public ReloadTask(Resources res) {
            mRes = res;
        }
        /**
         * If a reload is already under way, only idleTimer is reset. Otherwise a new variant is
         * drawn, and each old bitmap is recycled before it is replaced.
         */
        @Override public final void run() {
            Random rand = new Random();
            Ghost ghost = Ghost.this;
            if(ghost.reloading) {
                ghost.idleTimer = 0.0f;
                return;
            }

            ghost.mRandomIndex = rand.nextInt(6);
            ghost.reloading = true;
            int count = ghost.mGroup[ghost.mRandomIndex].length;
            // The loop checks its end after the body, so it always runs at least once; with six
            // ids it replaces indices 0..5.
            for(int i = 0;;) {
                int t = i;
                i++;
                ghost.mFrames[t].recycle();
                ghost.mFrames[t] = BitmapFactory.decodeResource(mRes, ghost.mGroup[ghost.mRandomIndex][t]);
                if(i >= count)
                    break;
            }
            int width = ghost.mFrames[0].getWidth();
            ghost.frameHeight = ghost.mFrames[0].getHeight();
            ghost.frameCount = 7;
            // Clears the flag only after all frames and frameHeight are updated, so drawFrame
            // never sees a half-loaded set.
            ghost.reloading = false;
            ghost.idleTimer = 0.0f;
        }
    }
}
