package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

/**
 * The scrolling platform, drawn as three tiles.
 */
public final class PlatformSprite extends SpriteInfo {

	// Platform bitmap width factor.
	public final double scaleFactor = 0.4125;

	// Overlap tiles.
	public int overlap;

	// Tiles Horizontal Sequence.
	public int tileCount;

	// Tile width.
	public int tileWidth;

	// First and second tile positions.
	public int mCoordX, mCoordY, mTile1X, mTile1Y;

	// Vertical offset from setSize.
	public float mIndexY;

	// Third tile position.
	public int x, y;

	// Scroll the sprite.
	public boolean scrolling;

	/**
	 * The bitmap stays unscaled until setSize runs. reset and the scroll rely on tileWidth and
	 * overlap, which only setSize sets.
	 */
	public PlatformSprite(Resources res) {
		super();

		// Bitmap platform.
		Bitmap resource = BitmapFactory.decodeResource(res, R.drawable.platform);
		setImage(resource);
	}

	// Draw the Platform layout.
	public void draw(Canvas canvas, float dt) {

		// Platform movement.
		timer += dt;

		// Set scrolling variable.
		if (!scrolling && mCoordX > Layout.fallOffsetY) {

			// Scroll the platform.
			if (mCoordX < Layout.jumpOffsetX && mCoordX > Layout.fallOffsetY) {
				// Scrolling starts only while the first tile lies between Layout.fallOffsetY and
				// Layout.jumpOffsetX.
				scrolling = true;
			}

			// Panda falls.
		} else if (scrolling && mCoordX < Layout.fallOffsetY) {

			// Panda Fall Trigger.
			scrolling = false;

			// The fall and the win are set only when no escape is playing.
			if (!Layout.mPandaEscape.active) {

				// Start Panda Fall.
				Layout.mPandaFall.mIsFalling = true;

				Layout.won = true;
			}
		}

		// Recompute the speeds from the base values.
		if (mCoordX < Layout.escapeOffsetX) {

			// Past escapeOffsetX the step rate is tied to screen width. startX 1280 gives index 96
			// and alpha 1000 / 96, about 10.4 of timer between steps.
			index = startX * 0.075f;
			alpha = 1000 / index;

			// Adjust the ghost animation interval.
			Layout.mGhost.mFrameDuration = Layout.mGhost.mCycleLength * 0.075f;
			Layout.mGhost.mStepInterval = 1000 / Layout.mGhost.mFrameDuration;

			// Adjust the ghost life interval.
			Layout.mGhostLife.mFadeTime = Layout.mGhostLife.mFadeDelay * 0.075f;
			Layout.mGhostLife.mFadeInterval = 1000 / Layout.mGhostLife.mFadeTime;
		}

		// Update the Layout tiles dt.
		if (timer >= alpha) {

			// The distance is index per 1000 of timer times the timer. For example, index 96 and
			// timer 12 give 1.152 before G.
			int mTilesWidth = b.d.a.a_2.G((index / 1000) * timer);

			// All three tiles move by the same amount, so their spacing stays tileWidth + overlap.
			mCoordX -= mTilesWidth;
			mTile1X -= mTilesWidth;
			x -= mTilesWidth;

			// Update the dt.
			timer = 0;

			// Once the last tile has scrolled far enough, shift the tiles and restart it at the right edge.
			if (x <= startX - tileWidth - overlap) {

				// Order matters: each tile takes the position of the one to its right before that
				// is overwritten. The third restarts at startX, the width given to setSize.
				mCoordX = mTile1X;
				mTile1X = x;
				x = startX;

				// Tiles sequence check.
				tileCount++;
				// Every third recycle lays out the ghost and ghost life again and sets falling
				// false and jumping true.
				if (tileCount == 3) {

					tileCount = 0;

					// Ghost layout.
					Layout.mGhost.applyLayout();

					Layout.falling = false;

					Layout.jumping = true;

					// Ghost Life layout.
					Layout.mGhostLife.applyLayout();
				}
			}
		}

		// Display the platform layout.
		canvas.drawBitmap(getImage(), mCoordX, mCoordY, null);
		canvas.drawBitmap(getImage(), mTile1X, mTile1Y, null);
		canvas.drawBitmap(getImage(), x, y, null);
	}

	// reset the sprite properties.
	public void reset() {

		// Adjust the tiles index positions.
		tileCount = 0;

		// Tiles vertical positions.
		mCoordY = mTile1Y = y = startY / 2;

		// Tiles horizontal positions.
		mCoordX = 0;
		mTile1X = tileWidth + overlap;
		// Tiles sit tileWidth + overlap apart. With pWidth 1280, tileWidth is 528 and overlap 132,
		// giving 0, 660 and 1320.
		x = (tileWidth + overlap) * 2;
	}

	@Override
	public void setSize(float factor, float offset, int pWidth, int pHeight) {

		// Initialize the sprite size.
		startX = pWidth;
		startY = pHeight;

		// Initialize the sprite platform index X coord factor.
		index = pWidth * factor;

		// Initialize the sprite platform index Y coord offset.
		mIndexY = pHeight * offset;

		// Set the platform alpha index.
		alpha = 1000 / index;

		// Scale the platform bitmap.
		setImage(Bitmap.createScaledBitmap(getImage(), (int) (pWidth * scaleFactor), getImage().getHeight(), true));

		// Get the platform tile width.
		tileWidth = getImage().getWidth();

		// Tiles overlap.
		overlap = getImage().getWidth() / 4;
	}
}
