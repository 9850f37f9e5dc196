package app.sprite;

/** Encapsulates timing state for touch-based input detection. */
public final class InputTimingTracker {

	public int mStamp = 444444;

	// Timestamp of the most recent touch event.
	public long currentTime;

	// Timestamp of the last registered touch.
	public long lastTime;

	// Last recorded touch coordinate.
	public int lastValue;

	// Movement threshold for detecting a fling gesture.
	public int threshold;

	// Result of the last update (0 after reset, 1 when a fling was detected, 2 otherwise).
	public int state;

	// Set when a fling has been detected but not yet reported.
	public boolean pending;

	// Detects an upward fling and reports it through the state.
	public void move(int touchY) {

		// Detect if the touch is a fling.
		if (currentTime - lastTime < 125) {
			// Screen y grows downward, so an upward fling lowers touchY. For example, lastValue
			// 500, touchY 380 and threshold 100 give 120 > 100. lastValue changes only on a fling.
			if (touchY < lastValue) {
				if (lastValue - touchY > threshold) {

					// Record the previous tap.
					lastValue = touchY;

					pending = true;
				}
			}
		}

		// Set the state.
		if (pending) {

			state = 1;

			// pending is cleared at once, so state is 1 for only one call per detection.
			pending = false;

		} else {
			state = 2;
		}
	}

	// Restore the hit detection to its initial state.
	public void reset() {

		mStamp = 444444;
		state = 0;
		pending = false;

		// Reset the timestamps.
		currentTime = lastTime = 0;
	}
}
