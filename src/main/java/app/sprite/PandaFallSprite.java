package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannorel.pandarun.R;

/** The falling panda. */
public final class PandaFallSprite {

	// Motion frames.
	public Bitmap[] frames;

	// Order of the frames in one Fall motion.
	public int[] frameOrder;

	// Array of motions frames drawable.
	public int[] frameIds;

	// Fall motion number of frames.
	public int frameCount;

	// The current frame of Panda Fall.
	public int mCurrentIndex;

	// x position.
	public int x;

	// y position.
	public int y;

	public int speed;

	// The sprite state.
	public boolean mIsFalling;

	public float scale;

	public float gravity;

	public float maxSpeed;

	public float fallSpeed;
	public float jumpVelocity;

	public float mFrameElapsed;

	// Movement timers.
	public float mSpeedElapsedX, mSpeedElapsedY;

	// Elements constructor.
	public PandaFallSprite(Resources res) {

		// Order of the fall frames.
		frameOrder = new int[]{0, 1};

		// Bitmap panda frames initialization.
		frames = new Bitmap[2];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = BitmapFactory.decodeResource(res, R.drawable.init);
		}

		// Array of motion frames drawable.
		frameIds = new int[] {
				R.drawable.panda_fall_1,
				R.drawable.panda_fall_2
		};

		// Decode the motion frames.
		for (int i = 0; i < frames.length; i++) {
			// The loop is bounded by frames.length, so frameIds needs at least as many entries as
			// frames.
			frames[i] = BitmapFactory.decodeResource(res, frameIds[i]);
		}

		// Set the frame count.
		frames[0].getWidth();
		frames[0].getHeight();
		// This equals frameOrder.length (2) only because each bitmap appears once in frameOrder.
		// Keep them in step if either changes.
		frameCount = frames.length;
	}

	// Compute the final x & y positions.
	public void updatePosition() {

		// The position is copied from Layout, so call this again whenever those values change.
		this.x = Layout.platformX;
		this.y = Layout.mountainX;
	}
}
