/*
 * Holds the four frames of the ghost death animation, decoded in order at construction, along with
 * state fields for whoever plays it. It draws nothing itself. applyLayout places it at the same
 * spot as Ghost, using the same Layout fields, so it must run after Layout.setup.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannorel.pandarun.R;

public final class GhostDeath {
    public Bitmap[] mFrames;
    public int[] mFrameOrder;
    public int[] mIdleMotion1Id;
    public int frameCount;
    public boolean mIsVisible;
    // Determines frame order to utilize.
    public int mCurrentIndex;
    public float mFrameElapsed;
    public float mSpeedElapsedX, mSpeedElapsedY;
    public float fadeTime;
    public float alpha;
    public int posX;
    public int posY;
    public float angle;
    public float scaleX;
    public float scaleY;
    public float speed;

    public GhostDeath(Resources res) {
        mFrames = new Bitmap[4];
        for(int i = 0; i < mFrames.length; i++)
            mFrames[i] = BitmapFactory.decodeResource(res, R.drawable.init);
        // Plays the frames straight through; there is no repeated frame as in Ghost.
        mFrameOrder = new int[]{0, 1, 2, 3};
        mIdleMotion1Id = new int[4];
        mIdleMotion1Id[0]= R.drawable.ghostdeath_1;
        mIdleMotion1Id[1]= R.drawable.ghostdeath_2;
        mIdleMotion1Id[2]= R.drawable.ghostdeath_3;
        mIdleMotion1Id[3]= R.drawable.ghostdeath_4;

        // The placeholder bitmaps decoded just above are overwritten here, one slot per id in
        // mIdleMotion1Id.
        for(int i = 0; i < mIdleMotion1Id.length; i++)
            mFrames[i] = BitmapFactory.decodeResource(res, mIdleMotion1Id[i]);
        int width = mFrames[0].getWidth();
        int height = mFrames[0].getHeight();
        frameCount = 4;
    }

    public final void applyLayout() {
        posX = Layout.hazardX;
        posY = Layout.ghostX;
    }
}
