/*
 * Animated bamboo sprite that scrolls left. The constructor decodes four frames. Each draw call
 * advances a ping-pong frame sequence on a fixed time step, moves the sprite left by speed times
 * the elapsed time, wraps it back to startX once it has fully left the screen, and paints the
 * current frame. syncPosition copies its resting position from shared Layout fields.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

import kotlin.math.MathKt;

public final class BambooSprite {
    public int frameIndex;
    public int startX;
    public float speed;
    public float frameTimer;
    public float moveTimer;
    public float scrollTimer;
    public float mSpeedElapsedY;
    public float startDelay;
    public float threshold;
    public int posX;
    public int posY;
    public Bitmap[] frames = new Bitmap[4];
    public int[] frameOrder;
    public int[] frameIds;
    public int frameWidth;
    public int frameCount;

    public BambooSprite(Resources res) {
        super();
        int i;
        Bitmap frame;
        Bitmap placeholder;
        // fill every slot with the placeholder image first
        for(i = 0; i < 4; this.frames[i++] = placeholder) {
            placeholder = BitmapFactory.decodeResource(res, R.drawable.init);
        }

        // Plays frames 0 to 3 and back without repeating the ends. Its six entries match
        // frameCount, so frameIndex always stays inside this array.
        this.frameOrder = new int[]{0, 1, 2, 3, 2, 1};
        this.frameIds = new int[4];
        this.frameIds[0] = R.drawable.bamboo_1;
        this.frameIds[1] = R.drawable.bamboo_2;
        this.frameIds[2] = R.drawable.bamboo_3;
        this.frameIds[3] = R.drawable.bamboo_4;
        i = 0;

        int next;
        while(true) {
            next = i + 1;
            Bitmap[] target = this.frames;
            frame = BitmapFactory.decodeResource(res, this.frameIds[i]);
            target[i] = frame;
            if(next >= 4) {
                // The width of the first frame is the off-screen margin that draw uses to decide
                // when to wrap.
                this.frameWidth = this.frames[0].getWidth();
                this.frames[0].getHeight();
                this.frameCount = 6;
                return;
            } else {
                i = next;
            }
        }
    }

    public final void syncPosition() {
        this.posX = app.sprite.Layout.screenWidth;
        this.posY = app.sprite.Layout.lifeX;
    }

    public final void draw(Canvas canvas, float deltaTime) {
        float animTime = this.moveTimer + deltaTime;
        this.moveTimer = animTime;
        float scrollTime = this.scrollTimer + deltaTime;
        this.scrollTimer = scrollTime;
        // Frames advance at most one step per call. For example, a moveTimer of 240 plus a
        // deltaTime of 16 gives 256, so the index moves on and 6 carries over to the next frame.
        if(animTime > 250.0F) {
            ++this.frameIndex;
            int index = this.frameIndex;
            int count = this.frameCount;
            boolean wrapped;
            if(index < count) {
                wrapped = false;
            } else {
                wrapped = true;
            }

            if(wrapped) {
                this.frameIndex = 0;
            }

            animTime -= 250.0F;
            this.moveTimer = animTime;
        }

        // Movement is batched until threshold time has built up, then applied all at once. For
        // example, a speed of 300 and a scrollTime of 50 give round(15.0) = 15 pixels left, and
        // the timer restarts from zero.
        if(scrollTime >= this.threshold) {
            this.posX -= MathKt.roundToInt(this.speed / 1000 * scrollTime);
            this.scrollTimer = 0.0F;
        }

        // restart from the right once fully scrolled off the left edge
        if(this.posX < -this.frameWidth) {
            this.posX = this.startX;
        }

        canvas.drawBitmap(this.frames[this.frameOrder[this.frameIndex]], this.posX, this.posY, null);
    }
}
