/*
 * Holds the four lightning frames, decoded in order at construction, along with state fields for
 * whoever plays them. It draws nothing itself. applyLayout places it using positions from Layout,
 * so it must run after Layout.setup.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannorel.pandarun.R;

public final class Lightning {
    public Bitmap[] frames;
    public int[] resourceIds;
    public int frameCount;
    // Determines frame order to utilize.
    public int mCurrentIndex;
    public int posX;
    public int posY;
    public float scaleX;
    public float scaleY;
    public float fadeTime;
    public boolean mIsVisible;
    public float mSpeedElapsedX, mSpeedElapsedY;
    public float elapsedTime;
    public int[] frameOrder;
    public float mFrameElapsed;

    public Lightning(Resources res) {
        frames = new Bitmap[4];
        // Fills every slot with a placeholder first; the loop below then replaces each slot with
        // its real frame.
        for(int i = 0; i < frames.length; i++)
            frames[i] = BitmapFactory.decodeResource(res, R.drawable.init);
        frameOrder = new int[]{0, 1, 2, 3};
        resourceIds = new int[4];
        resourceIds[0]= R.drawable.lightning_1;
        resourceIds[1]= R.drawable.lightning_2;
        resourceIds[2]= R.drawable.lightning_3;
        resourceIds[3]= R.drawable.lightning_4;

        for(int i = 0; i < resourceIds.length; i++)
            frames[i] = BitmapFactory.decodeResource(res, resourceIds[i]);
        int width = frames[0].getWidth();
        int height = frames[0].getHeight();
        frameCount = 4;
    }

    public final void applyLayout() {
        // pandaBaseX is pandaX plus the walking panda's width, so the bolt starts at the panda's
        // right edge.
        posX = Layout.pandaBaseX;
        posY = Layout.lifeY;
    }
}
