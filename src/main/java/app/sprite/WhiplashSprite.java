/*
 * One-shot whiplash animation. The constructor decodes five frames. Each draw paints the current
 * frame and then advances on a fixed time step. After the last frame it resets the index and
 * timer, clears active and returns to its Layout-provided position. While the panda escape is
 * active, it follows the escape sprite vertically. GloveSprite sets active on a hit.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

public final class WhiplashSprite {
    public int frameIndex;
    public float startOffset;
    public float speed;
    public float frameTimer;
    public float mSpeedElapsedX;
    public float mSpeedElapsedY;
    public int posX;
    public int posY;
    public boolean active;
    public Bitmap[] frames = new Bitmap[5];
    public int[] frameOrder;
    public int[] frameIds;
    public int frameWidth;
    public int frameCount;

    public WhiplashSprite(Resources res) {
        super();
        int i;
        Bitmap frame;
        Bitmap placeholder;
        // fill every slot with the placeholder image first
        for(i = 0; i < 5; this.frames[i++] = placeholder) {
            placeholder = BitmapFactory.decodeResource(res, R.drawable.init);
        }

        this.frameOrder = new int[]{0, 1, 2, 3, 4};
        this.frameIds = new int[5];
        this.frameIds[0] = R.drawable.whiplash_1;
        this.frameIds[1] = R.drawable.whiplash_2;
        this.frameIds[2] = R.drawable.whiplash_3;
        this.frameIds[3] = R.drawable.whiplash_4;
        this.frameIds[4] = R.drawable.whiplash_5;
        i = 0;

        int next;
        while(true) {
            next = i + 1;
            Bitmap[] target = this.frames;
            frame = BitmapFactory.decodeResource(res, this.frameIds[i]);
            target[i] = frame;
            if(next >= 5) {
                this.frameWidth = this.frames[0].getWidth();
                this.frames[0].getHeight();
                this.frameCount = 5;
                return;
            } else {
                i = next;
            }
        }
    }

    public final void draw(Canvas canvas, float deltaTime) {
        PandaEscapeSprite escape = app.sprite.Layout.mPandaEscape;
        // follow the escaping panda vertically
        if(escape.active) {
            this.posY = escape.y;
        }

        // Drawing happens before the advance, so a frame change made in this call shows on the
        // next one.
        canvas.drawBitmap(this.frames[this.frameOrder[this.frameIndex]], this.posX, this.posY, null);
        deltaTime += this.frameTimer;
        this.frameTimer = deltaTime;
        // For example, a frameTimer of 120 plus a deltaTime of 10 gives 130, so the index moves on
        // and 5 carries over. Five such advances reach frameCount and end the run.
        if(deltaTime > 125.0F) {
            ++this.frameIndex;
            if(this.frameIndex >= this.frameCount) {
                // animation finished: reset and return to the start position
                this.frameIndex = 0;
                // Unlike the normal step, no remainder carries over here, so the next run starts
                // cleanly at frame 0 with an empty timer.
                this.frameTimer = 0.0F;
                this.active = false;
                this.syncPosition();
            } else {
                this.frameTimer = deltaTime - 125.0F;
            }
        }
    }

    public final void syncPosition() {
        this.posX = app.sprite.Layout.whiplashX;
        this.posY = app.sprite.Layout.heartX;
    }
}
