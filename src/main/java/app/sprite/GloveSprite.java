/*
 * Glove sprite that loops four frames and scrolls left. It triggers the hit when it enters a
 * window just behind the walking panda's right edge while neither the whiplash nor the escape is
 * active. A hit activates the whiplash and raises the shared started and hit flags. When the glove
 * wraps off the left edge after ended is set, it also raises escaping.
 */
package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

import kotlin.math.MathKt;

public final class GloveSprite {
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

    public GloveSprite(Resources res) {
        super();
        int i;
        Bitmap frame;
        Bitmap placeholder;
        // fill every slot with the placeholder image first
        for(i = 0; i < 4; this.frames[i++] = placeholder) {
            placeholder = BitmapFactory.decodeResource(res, R.drawable.init);
        }

        // A straight loop over all four frames. A frameCount of 4 keeps frameIndex within this
        // array.
        this.frameOrder = new int[]{0, 1, 2, 3};
        this.frameIds = new int[4];
        this.frameIds[0] = R.drawable.glove_1;
        this.frameIds[1] = R.drawable.glove_2;
        this.frameIds[2] = R.drawable.glove_3;
        this.frameIds[3] = R.drawable.glove_4;
        i = 0;

        int next;
        while(true) {
            next = i + 1;
            Bitmap[] target = this.frames;
            frame = BitmapFactory.decodeResource(res, this.frameIds[i]);
            target[i] = frame;
            if(next >= 4) {
                this.frameWidth = this.frames[0].getWidth();
                this.frames[0].getHeight();
                this.frameCount = 4;
                return;
            } else {
                i = next;
            }
        }
    }

    public final void draw(Canvas canvas, float deltaTime) {
        float animTime = this.moveTimer + deltaTime;
        this.moveTimer = animTime;
        float scrollTime = this.scrollTimer + deltaTime;
        this.scrollTimer = scrollTime;
        // Uses the same fixed-step animation as the other sprites: at most one frame per call,
        // with the remainder carried in moveTimer.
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

        // The position changes only once scrollTime reaches threshold, by speed/1000 times the
        // batched time, rounded to an integer.
        if(scrollTime >= this.threshold) {
            this.posX -= MathKt.roundToInt(this.speed / 1000 * scrollTime);
            this.scrollTimer = 0.0F;
        }

        WhiplashSprite whiplash = app.sprite.Layout.mWhiplash;
        PandaEscapeSprite escape;
        // Skipping the check while the whiplash plays stops one contact from re-triggering it on
        // every frame.
        if(!whiplash.active) {
            escape = app.sprite.Layout.mPandaEscape;
            // the glove hits when it reaches the walking panda's hit window
            if(!escape.active && this.posX < app.sprite.Layout.mPandaWalk.x + app.sprite.Layout.mPandaWalk.width - app.sprite.Layout.cloudY && this.posX > app.sprite.Layout.mPandaWalk.x + app.sprite.Layout.mPandaWalk.width - app.sprite.Layout.groundY) {
                whiplash.active = true;
                app.sprite.Layout.started = true;
                app.sprite.Layout.hit = true;
            }
        }

        // restart from the right once fully scrolled off the left edge
        if(this.posX < -this.frameWidth) {
            this.posX = this.startX;
            // escaping is set only on a wrap that happens after ended is true, and it is never
            // cleared here.
            if(app.sprite.Layout.ended) {
                app.sprite.Layout.escaping = true;
            }
        }

        canvas.drawBitmap(this.frames[this.frameOrder[this.frameIndex]], this.posX, this.posY, null);
    }

    /**
     * Resets the glove to its Layout-provided spawn point. Wrapping in draw uses startX instead of
     * this method.
     */
    public final void syncPosition() {
        this.posX = app.sprite.Layout.bgWidth;
        this.posY = app.sprite.Layout.cloudX;
    }
}
