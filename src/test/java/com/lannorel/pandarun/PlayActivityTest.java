package com.lannorel.pandarun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.widget.Button;

import app.sprite.Layout;

import c.b.b.a.a.x.a_2;
import c.b.b.a.e.a.zp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** PlayActivity's start, buttons and lifecycle. */
public class PlayActivityTest extends GameCase {

    @Test
    public void startShowsTheGameRunsTheAdsSetUpAndLoadsAnInterstitial() {
        assertSame(game, activity.findViewById(R.id.gameview));
        assertEquals("Pause", ((Button) activity.findViewById(R.id.b_pause)).getText().toString());
        // A true f with an empty b_4 is the state yp.onInitialized leaves behind: it sets f and
        // clears the pending listener list.
        assertTrue(zp.a().f);
        assertTrue(zp.a().b_4.isEmpty());
        assertNotNull(activity.interstitialAd);
        assertTrue(game.getMMusicSound().mediaPlayer.isPlaying());
    }

    @Test
    public void pauseButtonFreezesOpensOptionsAndShowsTheAdOnce() {
        a_2 first = activity.interstitialAd;
        activity.findViewById(R.id.b_pause).performClick();
        assertTrue(game.mDoNothing);
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(OptionsActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The request code is pinned exactly, so changing it in PlayActivity breaks this test.
        assertEquals(4950345, opened.requestCode);
        assertTrue(opened.intent.getBooleanExtra("mMusic", false));
        assertTrue(activity.skipAd);
        a_2 next = activity.interstitialAd;
        assertNotSame(first, next);
        // A second click must not replace the ad again, so the ad is shown only once.
        activity.findViewById(R.id.b_pause).performClick();
        assertSame(next, activity.interstitialAd);
    }

    @Test
    public void backFreezesAndOpensOptions() {
        activity.onBackPressed();
        assertTrue(game.mDoNothing);
        // Back uses a plain start, not a start for result, and leaves skipAd false, unlike the
        // pause button.
        assertEquals(OptionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.skipAd);
    }

    @Test
    public void highScoreAndAudioSurviveANewLaunch() {
        game.mHighscore = 70;
        game.mSound = false;
        // A full teardown, then a fresh launch, so only saved state can carry mHighscore and
        // mSound across.
        controller.pause().stop().destroy();
        launch();
        assertEquals(70, game.mHighscore);
        assertFalse(game.mSound);
        assertTrue(game.mMusic);
    }

    @Test
    public void recreatedActivityRestoresScoresFlagsAndSprites() {
        frames(10);
        fling();
        game.mScore = 30;
        game.mLevel = 2;
        game.mLife = 40;
        // Layout.ended is static, so it is set on the class rather than on the view being
        // recreated.
        Layout.ended = true;
        game.mGhost.posX = 500;
        game.hearts.mIsVisible = true;
        // These values are read before recreation to compare against the restored view afterwards.
        int escapeY = game.mPandaEscape.y, tile = game.mPlatform.mTile1X, mountains = game.infoTwo.width, clouds = game.infoOne.width;
        controller.recreate();
        GameView restored = controller.get().gameView();
        assertNotSame(game, restored);
        game = restored;
        // The restored view gets a surface-changed event at 1280x720 before any sprite values are
        // compared.
        shadowOf(game).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, 1280, 720);
        assertEquals(30, game.mScore);
        assertEquals(2, game.mLevel);
        assertEquals(40, game.mLife);
        assertTrue(Layout.ended);
        assertEquals(500, game.mGhost.posX);
        assertTrue(game.hearts.mIsVisible);
        assertTrue(game.mPandaEscape.active);
        assertEquals(escapeY, game.mPandaEscape.y);
        assertEquals(tile, game.mPlatform.mTile1X);
        assertEquals(clouds, game.infoOne.width);
        assertEquals(mountains, game.infoTwo.width);
    }

    @Test
    public void pauseResumeAndStopDriveMusicLoopAndSettings() {
        SurfaceHolder holder = shadowOf(game).getFakeSurfaceHolder();
        game.surfaceCreated(holder);
        assertTrue(game.mThread.isAlive());
        controller.pause();
        assertTrue(game.mDoNothing);
        assertFalse(game.getMMusicSound().mediaPlayer.isPlaying());
        controller.resume();
        assertFalse(game.mDoNothing);
        assertTrue(game.getMMusicSound().mediaPlayer.isPlaying());
        game.mHighscore = 20;
        controller.pause().stop();
        // stop clears both the loop thread and the music field.
        assertNull(game.mThread);
        assertNull(game.mMusicSound);
        // The high score reaches the activity's preferences under "mHighscore" in PREFS_MODE, with
        // 0 as the default if missing.
        assertEquals(20, activity.getPreferences(PlayActivity.PREFS_MODE).getInt("mHighscore", 0));
        controller.restart().resume();
        // After stop nulled mMusicSound, the getter still returns a playing player once the
        // activity restarts and resumes.
        assertTrue(game.getMMusicSound().mediaPlayer.isPlaying());
    }
}
