package com.lannorel.pandarun;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.sprite.BambooSprite;
import app.sprite.Clouds;
import app.sprite.Gesture;
import app.sprite.Ghost;
import app.sprite.GhostDeath;
import app.sprite.GhostLife;
import app.sprite.GloveSprite;
import app.sprite.Hearts;
import app.sprite.HudPanel;
import app.sprite.InputTimingTracker;
import app.sprite.Layout;
import app.sprite.Lightning;
import app.sprite.Mountains;
import app.sprite.PandaEscapeSprite;
import app.sprite.PandaFallSprite;
import app.sprite.PandaFightSprite;
import app.sprite.PandaWalkSprite;
import app.sprite.PlatformSprite;
import app.sprite.SkyBackground;
import app.sprite.Sounds;
import app.sprite.WhiplashSprite;

import kotlin.math.MathKt;

/**
 * The game. Its own thread draws a frame on the surface while the surface exists; each frame runs
 * under lock, takes the time since the last one and advances the game unless it is frozen.
 */
public final class GameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    public final Object lock = new Object();
    public int mHighscore, mScore, mLevel = 1, mLife = 100;
    public boolean mMusic = true, mSound = true, mDoNothing, mReplay;
    public PlayActivity mPlayActivity;
    public Sounds mMusicSound;
    public final Gesture mGesture = new Gesture();
    public final SkyBackground mSky;
    public final Clouds infoOne;
    public final Mountains infoTwo;
    public final PlatformSprite mPlatform;
    public final PandaWalkSprite mPandaWalk;
    public final PandaEscapeSprite mPandaEscape;
    public final PandaFightSprite mPandaFight;
    public final PandaFallSprite mPandaFall;
    public final Ghost mGhost;
    public final GhostLife mGhostLife;
    public final GhostDeath mGhostDeath;
    public final GloveSprite mBoxingGlove;
    public final BambooSprite mBamboo;
    public final WhiplashSprite mWhiplash;
    public final Hearts hearts;
    public final Lightning mLightning;
    public final HudPanel mHud;
    public Thread mThread;
    public volatile boolean mRunning;
    public long mLastTime = SystemClock.uptimeMillis();

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        mSky = new SkyBackground(getResources());
        infoOne = new Clouds(getResources());
        infoTwo = new Mountains(getResources());
        mPlatform = new PlatformSprite(getResources());
        mPandaWalk = new PandaWalkSprite(getResources());
        mPandaEscape = new PandaEscapeSprite(getResources());
        mPandaFight = new PandaFightSprite(getResources());
        mPandaFall = new PandaFallSprite(getResources());
        mGhost = new Ghost(getResources());
        mGhostLife = new GhostLife(getResources());
        mGhostDeath = new GhostDeath(getResources());
        mBoxingGlove = new GloveSprite(getResources());
        mBamboo = new BambooSprite(getResources());
        mWhiplash = new WhiplashSprite(getResources());
        hearts = new Hearts(getResources());
        mLightning = new Lightning(getResources());
        mHud = new HudPanel(getResources());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mRunning = true;
        mThread = new Thread(this);
        mThread.start();
    }

    /**
     * Sizes every sprite to the surface. A fresh game is also laid out; a game restored from the
     * saved instance state already holds its positions.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        synchronized (lock) {
            mSky.skyImage = Bitmap.createScaledBitmap(mSky.skyImage, width, height, true);
            infoOne.setSize(0.025f, 1, width, height);
            infoTwo.setSize(0.05f, 1, width, height);
            mPlatform.setSize(0.075f, 0.5f, width, height);
            Layout.setup(width, height, mGhost, mGhostLife, mPandaWalk, mPandaEscape, mPandaFall, mPlatform, mWhiplash);
            mHud.layout(width, height, mLife, mScore, mHighscore);
            mBoxingGlove.startX = mBamboo.startX = width;
            mBamboo.speed = width * 0.2f;
            mBamboo.threshold = 1000 / mBamboo.speed;
            levelSpeed();
            // PlatformSprite turns these into the ghost's and the life bar's speeds.
            mGhost.mCycleLength = width;
            mGhostLife.mFadeDelay = width;
            mGesture.first.threshold = mGesture.second.threshold = height / 10;
            if (mPandaWalk.x == 0) {
                Layout.reset();
                mPlatform.reset();
                mPandaWalk.updatePosition();
                mPandaEscape.updatePosition();
                mPandaFight.updatePosition();
                mPandaFall.updatePosition();
                mGhost.applyLayout();
                mGhostLife.applyLayout();
                mBoxingGlove.syncPosition();
                mBamboo.syncPosition();
                mWhiplash.syncPosition();
                hearts.applyLayout();
                mLightning.applyLayout();
                mGhostDeath.applyLayout();
                restart();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopLoop();
    }

    @Override
    public void run() {
        mLastTime = SystemClock.uptimeMillis();
        while (mRunning) {
            Canvas canvas = getHolder().lockCanvas();
            if (canvas == null) {
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    return;
                }
                continue;
            }
            try {
                draw(canvas);
            } finally {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    /** Draws one frame, back to front, and advances the game by the time since the last one. */
    @Override
    public void draw(Canvas canvas) {
        synchronized (lock) {
            long now = SystemClock.uptimeMillis();
            float dt = mDoNothing || mReplay ? 0 : now - mLastTime;
            mLastTime = now;
            // Ground, ghost and bamboo hold still while a fight is on.
            float ground = Layout.ended ? 0 : dt;
            boolean fighting = mPandaFight.mIsFighting;
            canvas.drawBitmap(mSky.skyImage, 0, 0, null);
            infoOne.drawScrolling(canvas, dt);
            infoTwo.drawScrolling(canvas, dt);
            mPlatform.draw(canvas, ground);
            mBamboo.draw(canvas, ground);
            if (!Layout.escaping)
                mBoxingGlove.draw(canvas, dt);
            // A new ghost shows from the next frame, once play() has filled its life bar.
            if (!Layout.falling && !Layout.jumping) {
                mGhost.drawFrame(canvas, dt);
                mGhostLife.draw(canvas);
            }
            if (mPandaFall.mIsFalling)
                canvas.drawBitmap(mPandaFall.frames[mPandaFall.frameOrder[mPandaFall.mCurrentIndex]], mPandaFall.x, mPandaFall.y, null);
            else if (mPandaEscape.active)
                mPandaEscape.draw(canvas, dt);
            else if (mPandaFight.mIsFighting)
                mPandaFight.draw(canvas, dt);
            else
                mPandaWalk.draw(canvas, dt);
            if (mWhiplash.active)
                mWhiplash.draw(canvas, dt);
            if (mLightning.mIsVisible)
                canvas.drawBitmap(mLightning.frames[mLightning.frameOrder[mLightning.mCurrentIndex]], mLightning.posX, mLightning.posY, null);
            if (mGhostDeath.mIsVisible)
                canvas.drawBitmap(mGhostDeath.mFrames[mGhostDeath.mFrameOrder[mGhostDeath.mCurrentIndex]], mGhostDeath.posX, mGhostDeath.posY, null);
            if (hearts.mIsVisible)
                hearts.drawAndAdvance(canvas, dt);
            if (dt > 0)
                play(dt, fighting && !mPandaFight.mIsFighting);
            mHud.lives = mLife;
            mHud.scoreValue = mScore;
            mHud.bonus = mHighscore;
            mHud.draw(canvas);
        }
    }

    /** The rules, after the sprites have moved; moveDone is set when a fight move just ended. */
    private void play(float dt, boolean moveDone) {
        // An upward fling starts a fight move while a fight is on, else a jump.
        if ((fling(mGesture.first) | fling(mGesture.second)) && !mPandaEscape.active && !mPandaFight.mIsFighting && !mPandaFall.mIsFalling) {
            if (Layout.ended) {
                mPandaFight.mIsFighting = true;
            } else {
                mPandaEscape.updatePosition();
                mPandaEscape.active = true;
            }
        }
        // Jump and fight sound once a move; the sprites set the flags back when the move ends.
        if (mPandaEscape.active && Layout.musicOn) {
            Layout.musicOn = false;
            playSound(4);
        }
        if (mPandaFight.mIsFighting && Layout.soundOn) {
            Layout.soundOn = false;
            playSound(2);
        }
        if (Layout.hit) {
            Layout.hit = false;
            playSound(1);
        }
        if (Layout.won) {
            Layout.won = false;
            playSound(3);
        }
        if (Layout.started) {
            Layout.started = false;
            mLife -= 10;
        }
        // The fall has no draw of its own: the panda drops below the screen, then walks again.
        if (mPandaFall.mIsFalling) {
            mPandaFall.mFrameElapsed += dt;
            if (mPandaFall.mFrameElapsed > 125) {
                mPandaFall.mFrameElapsed -= 125;
                mPandaFall.mCurrentIndex = (mPandaFall.mCurrentIndex + 1) % mPandaFall.frameCount;
            }
            mPandaFall.y += MathKt.roundToInt(Layout.screenWidth * 0.5f / 1000 * dt);
            if (mPandaFall.y > mPlatform.startY) {
                mPandaFall.mIsFalling = false;
                mPandaFall.mCurrentIndex = 0;
                mPandaFall.mFrameElapsed = 0;
                mPandaFall.updatePosition();
                Layout.paused = true;
            }
        }
        if (Layout.paused) {
            Layout.paused = false;
            mLife -= 20;
        }
        // Bamboo caught by the jumping panda gives life back.
        if (mPandaEscape.active && mBamboo.posX < mPandaEscape.x + mPandaEscape.width && mBamboo.posX + mBamboo.frameWidth > mPandaEscape.x
                && mBamboo.posY < mPandaEscape.y + mPandaEscape.height && mBamboo.posY + mBamboo.frames[0].getHeight() > mPandaEscape.y) {
            playSound(0);
            hearts.mIsVisible = true;
            mLife = Math.min(100, mLife + 10);
            mBamboo.posX = mBamboo.startX;
        }
        // A new ghost, every third platform tile, gets a new look off this thread.
        if (Layout.jumping) {
            Layout.jumping = false;
            new Thread(mGhost.new ReloadTask(getResources())).start();
            mGhostLife.frameIndex = 3;
        }
        if (!Layout.falling && !Layout.ended) {
            mGhost.idleTimer += dt;
            if (mGhost.idleTimer >= mGhost.mStepInterval) {
                mGhost.posX -= MathKt.roundToInt(mGhost.mFrameDuration / 1000 * mGhost.idleTimer);
                mGhost.idleTimer = 0;
            }
            mGhostLife.mSpeedElapsedX += dt;
            if (mGhostLife.mSpeedElapsedX >= mGhostLife.mFadeInterval) {
                mGhostLife.posX -= MathKt.roundToInt(mGhostLife.mFadeTime / 1000 * mGhostLife.mSpeedElapsedX);
                mGhostLife.mSpeedElapsedX = 0;
            }
            Layout.ended = mGhost.posX <= Layout.ghostStartX;
        }
        // Each finished fight move takes a step off the life bar; past the last, the ghost dies.
        if (moveDone && --mGhostLife.frameIndex < 0) {
            mGhostDeath.posX = mGhost.posX;
            mGhostDeath.posY = mGhost.posY;
            mGhostDeath.mIsVisible = true;
            Layout.falling = true;
            Layout.ended = false;
            Layout.escaping = false;
            mScore += 10;
            mHighscore = Math.max(mHighscore, mScore);
            mLevel = mScore / 50 + 1;
            levelSpeed();
        }
        // While the fight lasts the ghost strikes every second and a half.
        if (Layout.ended && (mLightning.elapsedTime += dt) > 1500) {
            mLightning.elapsedTime = 0;
            mLightning.mIsVisible = true;
            mLife -= 5;
        }
        // Lightning and the ghost's death have no draw of their own either.
        if (mLightning.mIsVisible && (mLightning.mFrameElapsed += dt) > 125) {
            mLightning.mFrameElapsed -= 125;
            if (++mLightning.mCurrentIndex >= mLightning.frameCount) {
                mLightning.mCurrentIndex = 0;
                mLightning.mIsVisible = false;
            }
        }
        if (mGhostDeath.mIsVisible && (mGhostDeath.mFrameElapsed += dt) > 125) {
            mGhostDeath.mFrameElapsed -= 125;
            if (++mGhostDeath.mCurrentIndex >= mGhostDeath.frameCount) {
                mGhostDeath.mCurrentIndex = 0;
                mGhostDeath.mIsVisible = false;
            }
        }
        if (mLife <= 0) {
            // The run is over: freeze and open the replay screen.
            mDoNothing = true;
            mPlayActivity.runOnUiThread(() -> {
                Intent replay = new Intent(mPlayActivity, OptionsActivity.class);
                replay.putExtra("mGameOver", true);
                mPlayActivity.startActivityForResult(replay, 4950345);
            });
        }
    }

    /** Takes a tracker's fling, so that one fling makes one move. */
    private static boolean fling(InputTimingTracker tracker) {
        if (tracker.state != 1)
            return false;
        tracker.state = 2;
        return true;
    }

    /** The glove speeds up by a tenth with every level. */
    private void levelSpeed() {
        mBoxingGlove.speed = Layout.screenWidth * 0.25f * (1 + 0.1f * (mLevel - 1));
        mBoxingGlove.threshold = 1000 / mBoxingGlove.speed;
    }

    private void playSound(int index) {
        if (mSound) {
            Sounds sounds = getMMusicSound();
            sounds.soundPool.play(sounds.soundIds[index], 1, 1, 0, 0, 1);
        }
    }

    /** What a new run needs beyond the activity's reset. */
    public void restart() {
        mLife = 100;
        // No ghost until the next one comes with the platform.
        Layout.falling = true;
        levelSpeed();
        MediaPlayer player = getMMusicSound().mediaPlayer;
        if (mMusic)
            player.start();
        else if (player.isPlaying())
            player.pause();
    }

    public void loadSettings(SharedPreferences preferences) {
        mHighscore = preferences.getInt("mHighscore", 0);
        mMusic = preferences.getBoolean("mMusic", true);
        mSound = preferences.getBoolean("mSound", true);
    }

    public void saveSettings(SharedPreferences.Editor editor) {
        editor.putInt("mHighscore", mHighscore);
        editor.putBoolean("mMusic", mMusic);
        editor.putBoolean("mSound", mSound);
        editor.apply();
    }

    /** Stops the loop and releases the music player and the sound pool. */
    public void release() {
        stopLoop();
        if (mMusicSound != null) {
            mMusicSound.mediaPlayer.release();
            mMusicSound.soundPool.release();
            mMusicSound = null;
        }
    }

    private void stopLoop() {
        mRunning = false;
        Thread thread = mThread;
        mThread = null;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public Gesture getMGesture() {
        return mGesture;
    }

    /** A game that goes on after release() gets a new player and pool. */
    public Sounds getMMusicSound() {
        if (mMusicSound == null)
            mMusicSound = new Sounds(getContext());
        return mMusicSound;
    }

    public boolean getMMusic() {
        return mMusic;
    }

    public void setMMusic(boolean music) {
        mMusic = music;
    }

    public boolean getMSound() {
        return mSound;
    }

    public void setMSound(boolean sound) {
        mSound = sound;
    }

    public void setMDoNothing(boolean doNothing) {
        mDoNothing = doNothing;
    }

    public void setMReplay(boolean replay) {
        mReplay = replay;
    }

    public void setMPlayActivity(PlayActivity playActivity) {
        mPlayActivity = playActivity;
    }
}
