package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

/** The walking panda. */
public final class PandaWalkSprite {

	// Motion frames.
	public Bitmap[] frames;

	// Order of the frames in one walk motion.
	public int[] frameOrder;

	// Array of motions frames drawable.
	public int[] frameIds;

	// One frame width.
	public int width;

	// One frame height.
	public int height;

	// Walk motion number of frames.
	public int frameCount;

	// The current frame.
	public int frameIndex;

	// x position.
	public int x;

	// y position.
	public int y;

	public float speed;

	public float scale;

	public float jumpVelocity;

	public float gravity;

	// Time accumulated since the last frame change.
	public float elapsed;

	// Movement timers.
	public float mSpeedElapsedX, mSpeedElapsedY;

	// Panda walk constructor.
	public PandaWalkSprite(Resources res) {

		// Bitmap frames.
		frames = new Bitmap[3];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = BitmapFactory.decodeResource(res, R.drawable.init);
		}

		// Array of motion frames drawable.
		frameIds = new int[] {
				R.drawable.panda_walk_1,
				R.drawable.panda_walk_2,
				R.drawable.panda_walk_3
		};

		// Decode the motion frames.
		for (int i = 0; i < frames.length; i++) {
			frames[i] = BitmapFactory.decodeResource(res, frameIds[i]);
		}

		// Frames loop order.
		frameOrder = new int[]{ 0, 1, 2 };

		// Set the frame size and count.
		width = frames[0].getWidth();
		height = frames[0].getHeight();
		// frameOrder has one entry per bitmap, so frameCount can come from frames.length.
		// frameOrder must be at least this long.
		frameCount = frames.length;
	}

	// Update the panda walk position.
	public void updatePosition() {

		x = Layout.pandaX;
		// Unlike the escape and fight sprites, y is ghostSpawnX with no height offset.
		y = Layout.ghostSpawnX;
	}

	// Draw Panda Walk.
	public void draw(Canvas canvas, float dt) {

		// Set the animation interval.
		elapsed += dt;

		// Draw the next panda frame.
		if (elapsed > 250) {
			// Here the step comes before drawing, so the new frame shows in the same call that
			// crosses 250. The loop never ends: frameIndex wraps to 0, so a full cycle takes about
			// 3 × 250 = 750 dt.
			frameIndex++;

			// Check bounds.
			if (frameIndex >= frameCount) {
				frameIndex = 0;
			}

			// compensate for the elapsed time.
			elapsed = elapsed - 250;
		}

		// Draw the Panda Frame.
		canvas.drawBitmap(frames[frameOrder[frameIndex]], x, y, null);
	}
}
