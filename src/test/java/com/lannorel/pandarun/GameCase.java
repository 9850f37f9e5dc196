package com.lannorel.pandarun;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

/** Starts PlayActivity as the launcher does and drives it: surface size, clock, touches, options. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameCase {
    ActivityController<PlayActivity> controller;
    PlayActivity activity;
    GameView game;
    Intent options;
    final Canvas canvas = new Canvas(Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888));

    @Before
    public void launch() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        controller = Robolectric.buildActivity(PlayActivity.class).setup();
        activity = controller.get();
        game = activity.gameView();
        shadowOf(game).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, 1280, 720);
    }

    /** Draws frames 40 ms apart. */
    void frames(int count) {
        for (int i = 0; i < count; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(40));
            game.draw(canvas);
        }
    }

    /** Two fingers down, the second flung 300 px up within 125 ms, then one frame. */
    void fling() {
        long time = SystemClock.uptimeMillis();
        touch(time, MotionEvent.ACTION_DOWN, 600);
        touch(time + 10, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 600, 600);
        touch(time + 20, MotionEvent.ACTION_MOVE, 600, 300);
        frames(1);
    }

    /** One touch event through the game view; pointer i has id i and height ys[i]. */
    void touch(long time, int action, float... ys) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ys.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ys.length];
        for (int i = 0; i < ys.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 640;
            coords[i].y = ys[i];
        }
        game.dispatchTouchEvent(MotionEvent.obtain(0, time, action, ys.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    boolean played(int rawId) {
        return shadowOf(game.getMMusicSound().soundPool).wasResourcePlayed(rawId);
    }

    /** The options screen that the game opened last, built from its intent. */
    OptionsActivity openedOptions() {
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        options = opened.intent;
        return Robolectric.buildActivity(OptionsActivity.class, options).setup().get();
    }

    /** Presses a button of the options screen, which covered the game, and hands its result back. */
    void press(OptionsActivity screen, int buttonId) {
        controller.pause().stop();
        screen.findViewById(buttonId).performClick();
        controller.restart();
        shadowOf(activity).receiveResult(options, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controller.resume();
    }
}
