package util.math.core;

import kotlin.math.MathKt;

/** Rounds to the nearest int, the same way as the sprites' MathKt.roundToInt. */
public final class Rounding {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
