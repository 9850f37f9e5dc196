/*
 * Opens the options screen, either by pausing or by ending the run, presses its buttons and hands
 * the result back to PlayActivity. It then checks score, level, life, high score, audio and the
 * saved preferences. The replay screen's reduced button set and the canceled result of the back
 * key are covered too.
 */
package com.lannorel.pandarun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

/** The options and replay screens, their results handed back to the game. */
public class OptionsActivityTest extends GameCase {

    @Test
    public void lifeAtZeroEndsTheRunAndMainMenuFinishes() {
        // One glove hit takes 10, which brings life to 0 and ends the run; the high score of 30 is
        // what must reach the preferences.
        game.mLife = 10;
        game.mHighscore = 30;
        game.mBoxingGlove.posX = 290;
        frames(4);
        assertTrue(game.mDoNothing);
        OptionsActivity replay = openedOptions();
        assertTrue(options.getBooleanExtra("mGameOver", false));
        assertEquals(View.GONE, replay.findViewById(R.id.b_resume).getVisibility());
        assertEquals(View.VISIBLE, replay.findViewById(R.id.b_replay).getVisibility());
        // On the replay screen, Main menu answers mReplay_MainMenu instead of mMainMenu with the
        // audio choices.
        press(replay, R.id.b_main_menu);
        assertTrue(shadowOf(replay).getResultIntent().getBooleanExtra("mReplay_MainMenu", false));
        assertTrue(activity.isFinishing());
        assertEquals(30, activity.getPreferences(PlayActivity.PREFS_MODE).getInt("mHighscore", 0));
    }

    @Test
    public void resumeAppliesTheChosenAudio() {
        activity.findViewById(R.id.b_pause).performClick();
        OptionsActivity screen = openedOptions();
        assertTrue(screen.musicBox.isChecked());
        screen.musicBox.setChecked(false);
        screen.soundBox.setChecked(false);
        // Resume carries both unchecked boxes back to the game.
        press(screen, R.id.b_resume);
        assertFalse(game.mMusic);
        assertFalse(game.getMMusicSound().mediaPlayer.isPlaying());
        fling();
        assertTrue(game.mPandaEscape.active);
        // The jump still starts, but with sound off playSound() plays nothing.
        assertFalse(played(R.raw.jump));
    }

    @Test
    public void replayResetsScoreAndLevelButKeepsTheHighScore() {
        press(pausedMidRun(), R.id.b_replay);
        assertEquals(0, game.mScore);
        assertEquals(1, game.mLevel);
        // Replay keeps the high score of 50 that pausedMidRun set.
        assertEquals(50, game.mHighscore);
        assertEquals(100, game.mLife);
    }

    @Test
    public void resetDataReturnsEverythingToTheStart() {
        OptionsActivity screen = pausedMidRun();
        screen.musicBox.setChecked(false);
        press(screen, R.id.b_reset_data);
        assertEquals(0, game.mHighscore);
        assertEquals(0, game.mScore);
        assertEquals(1, game.mLevel);
        assertEquals(100, game.mLife);
        // Reset data turns both audio settings back on, even though music was unchecked.
        assertTrue(game.mMusic && game.mSound);
    }

    /** The options screen of a run with score 30, level 2, high score 50 and life 40. */
    private OptionsActivity pausedMidRun() {
        game.mScore = 30;
        game.mLevel = 2;
        game.mHighscore = 50;
        game.mLife = 40;
        activity.findViewById(R.id.b_pause).performClick();
        return openedOptions();
    }

    @Test
    public void mainMenuSavesTheChosenAudioAndFinishes() {
        activity.findViewById(R.id.b_pause).performClick();
        OptionsActivity screen = openedOptions();
        screen.musicBox.setChecked(false);
        press(screen, R.id.b_main_menu);
        assertTrue(activity.isFinishing());
        // Main menu writes the unchecked music box to the preferences.
        assertFalse(activity.getPreferences(PlayActivity.PREFS_MODE).getBoolean("mMusic", true));
    }

    @Test
    public void backOnTheOptionsScreenChangesNothing() {
        game.mScore = 30;
        activity.findViewById(R.id.b_pause).performClick();
        OptionsActivity screen = openedOptions();
        screen.musicBox.setChecked(false);
        screen.onBackPressed();
        // The canceled result of the back key must leave the score at 30 and music on.
        shadowOf(activity).receiveResult(options, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(30, game.mScore);
        assertTrue(game.mMusic);
    }
}
