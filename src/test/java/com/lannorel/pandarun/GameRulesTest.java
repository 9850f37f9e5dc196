/*
 * Drives the whole game with frames 40 ms apart and flings, then checks scrolling, jumping,
 * falling, glove hits, bamboo, the ghost fight and freezing against the rules in GameView. Most
 * tests set one sprite or tile field to a fixed value so that an event comes within a few frames.
 * They therefore rely on the 1280 by 720 surface that GameCase gives.
 */
package com.lannorel.pandarun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.sprite.Layout;

import org.junit.Test;

/** The game itself, through PlayActivity and touches sent through the game view. */
public class GameRulesTest extends GameCase {

    @Test
    public void backgroundsPlatformAndSpritesScrollAndTilesRecycle() {
        int clouds = game.infoOne.width, mountains = game.infoTwo.width, second = game.mPlatform.mTile1X;
        int glove = game.mBoxingGlove.posX, bamboo = game.mBamboo.posX;
        game.mPlatform.x = 621;
        // 25 frames are one second of game time, enough for every layer to scroll and for the
        // platform to bring its next tile.
        frames(25);
        assertTrue(game.infoOne.width < clouds);
        assertTrue(game.infoTwo.width < mountains);
        assertTrue(game.mPlatform.mCoordX < second);
        assertEquals(1, game.mPlatform.tileCount);
        // The delta of 100 lets the platform's x land anywhere near the right edge at 1280.
        assertEquals(1280, game.mPlatform.x, 100);
        assertTrue(game.mBoxingGlove.posX < glove);
        assertTrue(game.mBamboo.posX < bamboo);
        assertTrue(game.mPandaWalk.frameIndex > 0);
        assertEquals(game.mLife, game.mHud.lives);
    }

    @Test
    public void flingJumpsWithSoundAndTheJumpEnds() {
        // The flung pointer moves 300 px, well past the fling threshold of height / 10 = 72 px
        // that surfaceChanged sets.
        fling();
        assertTrue(game.mPandaEscape.active);
        assertTrue(played(R.raw.jump));
        frames(20);
        assertFalse(game.mPandaEscape.active);
    }

    @Test
    public void gapReachedWithoutJumpMakesThePandaFall() {
        game.mPlatform.mCoordX = -212;
        frames(3);
        assertTrue(game.mPandaFall.mIsFalling);
        assertTrue(played(R.raw.fall));
        // play() ignores a fling while the panda falls, so no jump starts.
        fling();
        assertFalse(game.mPandaEscape.active);
        frames(25);
        assertFalse(game.mPandaFall.mIsFalling);
        // When the fall ends below the platform, the paused flag takes 20 off life: 100 - 20 = 80.
        assertEquals(80, game.mLife);
    }

    @Test
    public void gloveHitsTheWalkingPandaButNotTheJumpingOne() {
        fling();
        game.mBoxingGlove.posX = 290;
        // The panda is still in the air, so the glove passes without a hit.
        frames(4);
        assertFalse(game.mWhiplash.active);
        assertEquals(100, game.mLife);
        // These 20 frames let the jump end before the glove is put back.
        frames(20);
        game.mBoxingGlove.posX = 290;
        frames(4);
        assertTrue(game.mWhiplash.active);
        assertTrue(played(R.raw.whiplash));
        // The hit costs 10 life: 100 - 10 = 90.
        assertEquals(90, game.mLife);
    }

    @Test
    public void bambooCaughtWhileJumpingGivesLifeBackUpTo100() {
        // 95 + 10 would be 105, but Math.min in play() caps it at 100.
        game.mLife = 95;
        game.mBamboo.posX = 260;
        fling();
        frames(8);
        assertTrue(game.hearts.mIsVisible);
        assertTrue(played(R.raw.bamboo));
        assertEquals(100, game.mLife);
        // The caught bamboo goes back to startX, which is the surface width of 1280.
        assertTrue(game.mBamboo.posX > 1000);
    }

    @Test
    public void everyThirdTileBringsAGhostThatIsFoughtDownAndDies() throws InterruptedException {
        Bitmap look = game.mGhost.mFrames[5];
        game.mPlatform.tileCount = 2;
        game.mPlatform.mCoordX = -500;
        game.mPlatform.x = 621;
        // Two frames bring the ghost. play() then clears falling, sets the life bar to 3 and
        // starts the look reload on another thread.
        frames(2);
        assertFalse(Layout.falling);
        // Waits up to 200 × 10 ms = 2 s for that thread to replace the frame and finish.
        for (int i = 0; i < 200 && (game.mGhost.mFrames[5] == look || game.mGhost.reloading); i++)
            Thread.sleep(10);
        assertNotSame(look, game.mGhost.mFrames[5]);
        assertEquals(Layout.hazardX, game.mGhost.posX, 30);
        // Two pixels short of ghostStartX, so the next step in play() reaches it and sets ended.
        game.mGhost.posX = Layout.ghostStartX + 2;
        frames(2);
        assertTrue(Layout.ended);
        // The glove stops once it wraps during the fight, and so does the ground.
        game.mBoxingGlove.posX = -79;
        frames(1);
        assertTrue(Layout.escaping);
        int glove = game.mBoxingGlove.posX, ground = game.mPlatform.mCoordX;
        frames(40);
        assertEquals(glove, game.mBoxingGlove.posX);
        assertEquals(ground, game.mPlatform.mCoordX);
        assertTrue(game.mLightning.mIsVisible);
        // 40 frames are 1600 ms, which passes the 1500 ms strike interval once: 100 - 5 = 95.
        assertEquals(95, game.mLife);
        game.mScore = 40;
        // Each flung fight move ends within 14 frames and steps the bar down once, from 3 to 2,
        // then 1, then 0.
        for (int bar = 2; bar >= 0; bar--) {
            fling();
            assertTrue(game.mPandaFight.mIsFighting);
            frames(14);
            assertEquals(bar, game.mGhostLife.frameIndex);
        }
        assertTrue(played(R.raw.fight));
        assertFalse(game.mPandaEscape.active);
        float gloveSpeed = game.mBoxingGlove.speed;
        // The fourth move takes the bar below 0, so the ghost dies. Score becomes 40 + 10 = 50 and
        // level 50 / 50 + 1 = 2, and levelSpeed() raises the glove's speed.
        fling();
        frames(14);
        assertTrue(game.mGhostDeath.mIsVisible);
        assertTrue(Layout.falling);
        assertFalse(Layout.ended || Layout.escaping);
        assertEquals(50, game.mScore);
        assertEquals(50, game.mHighscore);
        assertEquals(2, game.mLevel);
        assertTrue(game.mBoxingGlove.speed > gloveSpeed);
        assertEquals(50, game.mHud.bonus);
        // The next ghost comes with a full life bar.
        look = game.mGhost.mFrames[5];
        game.mPlatform.tileCount = 2;
        game.mPlatform.x = 621;
        frames(2);
        assertFalse(Layout.falling);
        assertEquals(3, game.mGhostLife.frameIndex);
        // Waits for the reload thread again so that it ends before the next test starts.
        for (int i = 0; i < 200 && (game.mGhost.mFrames[5] == look || game.mGhost.reloading); i++)
            Thread.sleep(10);
    }

    @Test
    public void frozenGameDoesNotMove() {
        // mDoNothing makes dt 0 in draw(), so nothing advances.
        game.mDoNothing = true;
        int tile = game.mPlatform.mCoordX, glove = game.mBoxingGlove.posX;
        frames(10);
        assertEquals(tile, game.mPlatform.mCoordX);
        assertEquals(glove, game.mBoxingGlove.posX);
    }
}
