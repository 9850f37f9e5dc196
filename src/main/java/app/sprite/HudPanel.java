package app.sprite;

import android.content.res.Resources;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

/** Heads-up display panel containing life and score indicators. */
public final class HudPanel {

	// Life icon and digits.
	public IconSprite lifeIcon;
	public DigitDisplay lifeDigits;

	// Score icon and digits.
	public IconSprite scoreIcon;
	public DigitDisplay scoreDigits;

	// Layout positions.
	public int lifeX;
	public int lifeTop;
	public int scoreX;
	public int margin;
	public int spacing;
	public int digitPadding;

	// Dynamic state.
	public int lifeIconWidth;
	public int scoreIconWidth;
	public int lives;
	public int scoreValue;
	public int bonus;

	// Initializes HUD panel with icons and digit displays.
	public HudPanel(Resources res) {
		lifeIcon = new IconSprite(res, R.drawable.life);
		scoreIcon = new IconSprite(res, R.drawable.score);
		// These widths are read once and used in layout to place the digits just right of each
		// icon.
		lifeIconWidth = lifeIcon.bitmap.getWidth();
		scoreIconWidth = scoreIcon.bitmap.getWidth();

		lifeDigits = new DigitDisplay(res);
		scoreDigits = new DigitDisplay(res);
	}

	// Draws life and score indicators.
	public void draw(Canvas canvas) {

		// Draw life icon.
		canvas.drawBitmap(lifeIcon.bitmap, lifeIcon.x, lifeIcon.y, null);

		// Draw the lives, showing 0 for negative values.
		lifeDigits.advance = 0;
		// advance is reset above so every number starts at the digit x. Values under 10 skip the
		// recursion, and zero or negative shows a single 0.
		if (lives <= 0) {
			lifeDigits.drawDigit(canvas, 0);
		} else if (lives < 10) {
			lifeDigits.drawDigit(canvas, lives);
		} else {
			lifeDigits.drawNumber(canvas, lives);
		}

		// Draw score icon.
		canvas.drawBitmap(scoreIcon.bitmap, scoreIcon.x, scoreIcon.y, null);

		// Draw the score, a slash and the bonus on one line.
		scoreDigits.advance = 0;
		if (scoreValue <= 0) {
			scoreDigits.drawDigit(canvas, 0);
		} else if (scoreValue < 10) {
			scoreDigits.drawDigit(canvas, scoreValue);
		} else {
			scoreDigits.drawNumber(canvas, scoreValue);
		}

		// The slash takes the next character slot using the same x formula as drawDigit. advance
		// then moves past it so the bonus follows.
		canvas.drawBitmap(scoreDigits.slash, scoreDigits.x + scoreDigits.advance * scoreDigits.digitWidth + scoreDigits.advance * scoreDigits.spacing, scoreDigits.y, null);
		scoreDigits.advance++;

		if (bonus <= 0) {
			scoreDigits.drawDigit(canvas, 0);
		} else if (bonus < 10) {
			scoreDigits.drawDigit(canvas, bonus);
		} else {
			scoreDigits.drawNumber(canvas, bonus);
		}
	}

	// Applies layout dimensions and initializes numeric display components.
	public void layout(int screenWidth, int screenHeight, int lives, int score, int bonus) {

		// layout must run before draw. Until then every position is 0.
		this.lives = lives;
		this.scoreValue = score;
		this.bonus = bonus;

		// Dimensions.
		lifeTop = b.d.a.a_2.G(screenHeight * 0.025f);
		// Positions are fractions of the screen. Width 1280 gives lifeX 32, scoreX 224 and spacing
		// 12.8, each passed through G.
		lifeX = b.d.a.a_2.G(screenWidth * 0.025f);
		scoreX = b.d.a.a_2.G(screenWidth * 0.175f);
		margin = b.d.a.a_2.G(screenHeight * 0.0333f);
		spacing = b.d.a.a_2.G(screenWidth * 0.01f);
		digitPadding = b.d.a.a_2.G(screenWidth * 0.000f);

		// Layout.
		lifeIcon.x = lifeX;
		lifeIcon.y = lifeTop;
		lifeDigits.x = lifeX + lifeIconWidth + spacing;
		lifeDigits.spacing = digitPadding;
		// Digits use margin for y while icons use lifeTop, so the two can sit at different
		// heights.
		lifeDigits.y = margin;

		scoreIcon.x = scoreX;
		scoreIcon.y = lifeTop;
		scoreDigits.x = scoreX + scoreIconWidth + spacing;
		scoreDigits.spacing = digitPadding;
		scoreDigits.y = margin;
	}
}
