package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

/** The panda escape animation. */
public final class PandaEscapeSprite {

	// Motion frames.
	public Bitmap[] frames;

	// Order of the frames in one Escape motion.
	public int[] frameOrder;

	// Array of motions frames drawable.
	public int[] frameIds;

	// One frame width.
	public int width;

	// One frame height.
	public int height;

	// Escape motion number of frames.
	public int frameCount;

	// The current frame of Panda Escape.
	public int frameIndex;

	// x position.
	public int x;

	// y position.
	public int y;

	public int speed;

	// Set while the panda is at the top of the motion.
	public boolean atPeakFrame;

	// The sprite state.
	public boolean active;

	public float scale;

	public float gravity;

	public float maxSpeed;

	// Time accumulated since the last frame change.
	public float elapsed;

	// Movement timers.
	public float mSpeedElapsedX, mSpeedElapsedY;

	// Elements constructor.
	public PandaEscapeSprite(Resources res) {

		// Order of the escape frames.
		frameOrder = new int[]{0, 1, 2, 3, 2, 1, 0};

		// Bitmap panda frames initialization.
		frames = new Bitmap[4];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = BitmapFactory.decodeResource(res, R.drawable.init);
		}

		// Array of motion frames drawable.
		frameIds = new int[] {
				R.drawable.panda_escape_1,
				R.drawable.panda_escape_2,
				R.drawable.panda_escape_3,
				R.drawable.panda_escape_4
		};

		// Decode the motion frames.
		for (int i = 0; i < frames.length; i++) {
			frames[i] = BitmapFactory.decodeResource(res, frameIds[i]);
		}

		// Set the frame size and count.
		width = frames[0].getWidth();
		height = frames[0].getHeight();
		// frameCount is the length of frameOrder, not the bitmap count: seven steps show bitmaps
		// 0,1,2,3,2,1,0. It must never exceed frameOrder.length.
		frameCount = 7;
	}

	// Draw on the canvas.
	public void draw(Canvas canvas, float dt) {

		// Draw the frame.
		canvas.drawBitmap(frames[frameOrder[frameIndex]], x, y, null);

		// Animate the frames.
		elapsed += dt;

		// Next frame.
		if (elapsed > 100) {

			// The frame drawn above is the one before this step. frameIndex 1 to 3 moves up and 4
			// to 7 moves down, so three steps up and four down of Layout.ghostSizeX.
			frameIndex++;

			// Move the Panda up for the first frames, then down.
			if (frameIndex < 4)
				y -= Layout.ghostSizeX;
			else
				y += Layout.ghostSizeX;

			// True only for the step where frameIndex reaches 3, the highest point.
			atPeakFrame = frameIndex == 3;

			// Check bounds.
			if (frameIndex >= frameCount) {
				// elapsed restarts from 0 and drops the leftover, so the next run begins with a
				// full interval.
				frameIndex = 0;
				elapsed = 0;

				// Disable draw.
				active = false;

				Layout.musicOn = true;

			} else {
				// Keeping the leftover stops pacing from drifting. At most one step is taken per
				// call.
				elapsed = elapsed - 100;
			}
		}
	}

	// Compute the final x & y positions.
	public void updatePosition() {

		this.x = Layout.pandaX;
		// y sits height - pandaEndX above ghostSpawnX. For example, height 120, pandaEndX 20 and
		// ghostSpawnX 500 give 400.
		this.y = Layout.ghostSpawnX - (height - Layout.pandaEndX);
	}
}
