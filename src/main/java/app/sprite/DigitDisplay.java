package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.pandarun.R;

/** Numeric digit rendering system with recursive positional drawing. */
public final class DigitDisplay {

	// Digit bitmaps 0–9.
	public Bitmap[] digits;

	// Slash bitmap for score separator.
	public Bitmap slash;

	// Position and spacing.
	public int x;
	public int y;
	public int spacing;

	// Measured char width.
	public int digitWidth;

	// Index of the next character position.
	public int advance;

	// Initializes digit bitmaps (0–9) and slash bitmap.
	public DigitDisplay(Resources res) {
		digits = new Bitmap[10];

		for (int i = 0; i < digits.length; i++) {
			digits[i] = BitmapFactory.decodeResource(res, R.drawable.init);
		}

		digits[0] = BitmapFactory.decodeResource(res, R.drawable.no_0);
		digits[1] = BitmapFactory.decodeResource(res, R.drawable.no_1);
		digits[2] = BitmapFactory.decodeResource(res, R.drawable.no_2);
		digits[3] = BitmapFactory.decodeResource(res, R.drawable.no_3);
		digits[4] = BitmapFactory.decodeResource(res, R.drawable.no_4);
		digits[5] = BitmapFactory.decodeResource(res, R.drawable.no_5);
		digits[6] = BitmapFactory.decodeResource(res, R.drawable.no_6);
		digits[7] = BitmapFactory.decodeResource(res, R.drawable.no_7);
		digits[8] = BitmapFactory.decodeResource(res, R.drawable.no_8);
		digits[9] = BitmapFactory.decodeResource(res, R.drawable.no_9);

		slash = BitmapFactory.decodeResource(res, R.drawable.slash);

		// Only digit 0 is measured, so every digit bitmap is placed as if it had that width.
		digitWidth = digits[0].getWidth();
	}

	// Draws digit at current position (advances after draw).
	public void drawDigit(Canvas canvas, int digit) {
		Bitmap bmp;

		switch (digit) {
			case 0:
				bmp = digits[0];
				break;

			case 1:
				bmp = digits[1];
				break;

			case 2:
				bmp = digits[2];
				break;

			case 3:
				bmp = digits[3];
				break;

			case 4:
				bmp = digits[4];
				break;

			case 5:
				bmp = digits[5];
				break;

			case 6:
				bmp = digits[6];
				break;

			case 7:
				bmp = digits[7];
				break;

			case 8:
				bmp = digits[8];
				break;

			case 9:
				bmp = digits[9];
				break;

			// Anything outside 0 to 9, such as a negative value, draws nothing but still uses up a
			// slot.
			default:
				advance++;
				return;
		}

		// A slot sits at x + advance × (digitWidth + spacing). For example, x 100, digitWidth 40,
		// spacing 12 and advance 2 give 204.
		canvas.drawBitmap(bmp, x + advance * digitWidth + advance * spacing, y, null);

		advance++;
	}

	// Recursively draws number digits from left to right.
	public void drawNumber(Canvas canvas, int number) {
		if (number < 10) {
			drawDigit(canvas, number);

		} else {
			int digit = number % 10;

			// Higher digits are drawn first so the number reads left to right: 472 draws 4, then
			// 7, then 2. The recursion depth equals the digit count, at most 10 for an int.
			drawNumber(canvas, number / 10);
			drawDigit(canvas, digit);
		}
	}
}
