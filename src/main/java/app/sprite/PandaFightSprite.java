package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

/** The panda fight animation. */
public final class PandaFightSprite {

	// Motion frames.
	public Bitmap[] frames;

	// Order of the frames in one Fight motion.
	public int[] frameOrder;

	// Array of motions frames drawable.
	public int[] frameIds;

	// One frame height.
	public int height;

	// Fight motion number of frames.
	public int frameCount;

	// The current frame of Panda Fight.
	public int frameIndex;

	// x position.
	public int x;

	// y position.
	public int y;

	public float speed;

	// The sprite state.
	public boolean mIsFighting;

	public float scale;

	public float gravity;

	public float jumpVelocity;

	// Time accumulated since the last frame change.
	public float elapsed;

	// Movement timers.
	public float mSpeedElapsedX, mSpeedElapsedY;

	// Elements constructor.
	public PandaFightSprite(Resources res) {

		// Order of the fight frames.
		frameOrder = new int[]{0, 1, 0, 1};

		// Bitmap panda frames initialization.
		frames = new Bitmap[2];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = BitmapFactory.decodeResource(res, R.drawable.init);
		}

		// Array of motion frames drawable.
		frameIds = new int[] {
				R.drawable.panda_fight_7,
				R.drawable.panda_fight_6
		};

		// Decode the motion frames.
		for (int i = 0; i < frames.length; i++) {
			frames[i] = BitmapFactory.decodeResource(res, frameIds[i]);
		}

		// Set the frame height and count.
		frames[0].getWidth();
		height = frames[0].getHeight();
		// frameCount is the length of frameOrder. The two bitmaps alternate 0,1,0,1, and a run
		// takes four steps of over 125 dt each, about 500 in all.
		frameCount = 4;
	}

	// Draw on the canvas.
	public void draw(Canvas canvas, float dt) {

		// Draw the frame.
		canvas.drawBitmap(frames[frameOrder[frameIndex]], x, y, null);

		// Animate the frames.
		elapsed += dt;

		// Next frame.
		if (elapsed > 125) {
			// The frame drawn above is the one before this step.
			frameIndex++;

			// Check bounds.
			if (frameIndex >= frameCount) {
				// On the last step the sprite stops drawing and sets Layout.soundOn. elapsed
				// restarts from 0 and drops any leftover.
				frameIndex = 0;
				elapsed = 0;

				// Disable draw.
				mIsFighting = false;

				Layout.soundOn = true;

			} else {
				// Keeps the leftover time so pacing does not drift. At most one step is taken per
				// call.
				elapsed = elapsed - 125;
			}
		}
	}

	// Compute the final x & y positions.
	public void updatePosition() {

		this.x = Layout.ghostMaxX;
		// As in the escape sprite, y is lifted height - pandaEndX above ghostSpawnX, but x comes
		// from Layout.ghostMaxX.
		this.y = Layout.ghostSpawnX - (height - Layout.pandaEndX);
	}
}
