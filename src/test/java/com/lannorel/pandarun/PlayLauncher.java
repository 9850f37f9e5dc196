/*
 * Runs the real activity for about four seconds of simulated time and saves the last drawn frame
 * for a person to look at. It creates, starts and resumes PlayActivity, hands its GameView a
 * 1280x720 surface, and then draws frames while advancing the shadow clock. The order matters:
 * surface-created and surface-changed events are sent before the first draw, and the controller
 * tears the activity down at the end.
 */
package com.lannorel.pandarun;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Starts the game under Robolectric, this app's host here: `mvn -B test -Dtest=PlayLauncher`.
 * Draws a few seconds of play, writes target/play.png and prints life, score and high score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayLauncher {
    @Test
    public void play() throws Exception {
        // The provider returns empty media info for every data source, so the shadow MediaPlayer
        // accepts whatever audio the game loads.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class).create().start().resume();
        GameView view = controller.get().gameView();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // The fake holder does not raise surfaceCreated by itself, so each registered callback is
        // invoked here.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // This size matches the configured qualifiers, which are 1280x720 dp at mdpi, so one dp
        // equals one pixel.
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 1280, 720);
        Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 100; i++) {
            // 100 frames at 40 ms each advance the clock by 4 seconds.
            ShadowSystemClock.advanceBy(Duration.ofMillis(40));
            // Every frame draws onto the same bitmap, so only the last frame ends up in the file.
            view.draw(new Canvas(frame));
        }
        try (FileOutputStream out = new FileOutputStream("target/play.png")) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("life " + view.mLife + ", score " + view.mScore + ", high score " + view.mHighscore);
        controller.pause().stop().destroy();
    }
}
