/*
 * Shared static game state: on/off flags for sound, music and game phases, plus pixel positions
 * worked out once from the screen size. setup stores the sprites and computes every position.
 * Horizontal values mostly scale with screenWidth, and vertical values with screenHeight or sprite
 * sizes. Because setup reads sizes from the walk, whiplash and ghost sprites, those must be built
 * before it runs, and each sprite's applyLayout must run after it.
 */
package app.sprite;

import kotlin.math.MathKt;

public final class Layout {
    public static boolean soundOn = true;
    public static boolean musicOn = true;
    public static boolean paused, started, ended;
    public static boolean jumping;
    public static boolean falling;
    public static boolean hit, won;
    public static boolean escaping;
    public static int pandaX;
    public static int pandaBaseX;
    public static int jumpOffsetX;
    public static int fallOffsetY;
    public static int escapeOffsetX;
    public static int screenWidth;
    public static int hazardX;
    public static int hazardTwoX;
    public static int bgWidth;
    public static int shakeAmount;
    public static int cloudX;
    public static int mountainX;
    public static int ghostSpawnX;
    public static int heartX;
    public static int lightningX;
    public static int ghostStartX;
    public static int ghostEndX;
    public static int lifeX;
    public static int lifeY;
    public static int ghostMaxX;
    public static int ghostSizeX;
    public static int pandaEndX;
    public static int ghostX;
    public static int ghostMinY;
    public static int platformX;
    public static int whiplashX;
    public static int groundY;
    public static int cloudY;
    public static int shadowOffsetY;
    public static PandaWalkSprite mPandaWalk;
    public static PandaEscapeSprite mPandaEscape;
    public static PandaFallSprite mPandaFall;
    public static WhiplashSprite mWhiplash;
    public static Ghost mGhost;
    public static PlatformSprite mPlatform;
    public static GhostLife mGhostLife;

    public static final void setup(int screenWidth, float screenHeight, Ghost ghost, GhostLife ghostLife, PandaWalkSprite pandaWalk, PandaEscapeSprite pandaEscape, PandaFallSprite pandaFall, PlatformSprite platform, WhiplashSprite whiplash) {
        mGhost = ghost;
        mGhostLife = ghostLife;
        mPandaWalk = pandaWalk;
        mPandaEscape = pandaEscape;
        mPandaFall = pandaFall;
        mPlatform = platform;
        mWhiplash = whiplash;
        // For example, screenWidth 800 gives pandaX = round(106.0) = 106.
        pandaX = MathKt.roundToInt(0.1325f * screenWidth);
        ghostMaxX = MathKt.roundToInt(0.1725f * screenWidth);
        shakeAmount = MathKt.roundToInt(0.025f * screenWidth);
        platformX = MathKt.roundToInt(0.245f * screenWidth);
        jumpOffsetX = -MathKt.roundToInt(0.1625f * screenWidth);
        fallOffsetY = -MathKt.roundToInt(0.16875f * screenWidth);
        escapeOffsetX = -MathKt.roundToInt(0.375f * screenWidth);
        Layout.screenWidth = screenWidth;
        // Equals 1.225 screen widths, so this starts off screen to the right. With width 800 it is
        // round(980.0) = 980.
        hazardX = MathKt.roundToInt(0.225f * screenWidth + screenWidth);
        hazardTwoX = MathKt.roundToInt(0.03f * screenWidth + (0.225f * screenWidth + screenWidth));
        MathKt.roundToInt(0.09f * screenWidth);
        bgWidth = screenWidth;
        cloudY = MathKt.roundToInt(0.0125f * screenWidth);
        groundY = MathKt.roundToInt(0.0125f * screenWidth) * 4;
        ghostMinY = MathKt.roundToInt(0.2f * screenWidth);
        // Right-aligns the whiplash with the walking panda's right edge.
        whiplashX = pandaX + mPandaWalk.width - mWhiplash.frameWidth;
        pandaBaseX = pandaX + mPandaWalk.width;
        ghostStartX = (int)(pandaX + mPandaWalk.width + (0.05d * mPandaWalk.width));
        pandaEndX = mPandaWalk.height;
        ghostSizeX = MathKt.roundToInt(0.0833f * screenHeight);
        lifeX = MathKt.roundToInt(0.125f * screenHeight);
        double ghostX2 = 0.535d * screenHeight;
        // Puts the ghost's bottom at 53.5% of the screen height. The cast cuts off the fraction:
        // with height 480 and frameHeight 100, 256.8 - 100 gives 156.
        ghostX = (int) (ghostX2 - mGhost.frameHeight);
        // Lifts this 35% of a frame height above ghostX. With the same numbers, 256.8 - 100 - 35 =
        // 121.8.
        double ghostEndPos = ghostX2 - mGhost.frameHeight - (0.35d * mGhost.frameHeight);
        // Round to the nearest int, clamped to the int range
        if (Double.isNaN(ghostEndPos))
            throw new IllegalArgumentException("Cannot round NaN value.");
        // NaN is rejected above, and values outside the int range are pinned to its limits before
        // rounding, so 121.8 becomes 122.
        ghostEndX = ghostEndPos > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : ghostEndPos < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(ghostEndPos);
        lightningX = MathKt.roundToInt(0.125f * screenHeight);
        shadowOffsetY = MathKt.roundToInt(0.03125f * screenHeight);
        // These five share one value: the walking panda's height above the 53.5% line, truncated
        // to an int.
        heartX = (int) (0.535d * screenHeight - mPandaWalk.height);
        lifeY = (int) (0.535d * screenHeight - mPandaWalk.height);
        ghostSpawnX = (int) (0.535d * screenHeight - mPandaWalk.height);
        mountainX = (int) (0.535d * screenHeight - mPandaWalk.height);
        cloudX = (int) (0.535d * screenHeight - mPandaWalk.height);
    }

    /**
     * Resets only the flags and turns sound and music back on; positions and sprites stay as they
     * are.
     */
    public static final void reset() {
        paused = false;
        started = false;
        ended = false;
        jumping = false;
        falling = false;
        escaping = false;
        hit = false;
        won = false;
        soundOn = true;
        musicOn = true;
    }

    public static final Ghost getGhost() {
        return mGhost;
    }

    public static final PandaWalkSprite getPandaWalk() {
        return mPandaWalk;
    }

    public static final WhiplashSprite getWhiplash() {
        return mWhiplash;
    }
}
