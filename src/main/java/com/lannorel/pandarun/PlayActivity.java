/*
 * Runs the game screen: it connects the pause button and touch input to the GameView, starts ad
 * setup, and carries the view's game state through the activity lifecycle. A fresh launch loads
 * state from this activity's private preferences. A recreation restores score, the static Layout
 * flags and every sprite's position and timers from the saved Bundle, using the keys
 * onSaveInstanceState writes. Back or the pause button sets the view's do-nothing flag and opens
 * OptionsActivity for a result; onActivityResult then resets, restarts, finishes or only applies
 * music and sound choices, depending on the boolean extras returned. Preferences are saved and the
 * view released in onPause when finishing, which sets m_Finishing so onStop skips the same work;
 * otherwise onStop does it on every stop.
 */
package com.lannorel.pandarun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import app.sprite.BambooSprite;
import app.sprite.Gesture;
import app.sprite.GloveSprite;
import app.sprite.Ghost;
import app.sprite.GhostDeath;
import app.sprite.GhostLife;
import app.sprite.Hearts;
import app.sprite.InputTimingTracker;
import app.sprite.InterstitialAdCallback;
import app.sprite.InterstitialAdRequester;
import app.sprite.Layout;
import app.sprite.Lightning;
import app.sprite.PandaEscapeSprite;
import app.sprite.PandaFallSprite;
import app.sprite.PandaFightSprite;
import app.sprite.PandaWalkSprite;
import app.sprite.PlatformSprite;
import app.sprite.PlayEventListener;
import app.sprite.SpriteInfo;
import app.sprite.Sounds;
import app.sprite.WhiplashSprite;

import c.b.b.a.a.e;
import c.b.b.a.a.x.a_2;
import c.b.b.a.c.b_2;
import c.b.b.a.e.a.br;
import c.b.b.a.e.a.f10;
import c.b.b.a.e.a.jr;
import c.b.b.a.e.a.k10;
import c.b.b.a.e.a.kn;
import c.b.b.a.e.a.wa0;
import c.b.b.a.e.a.wp;
import c.b.b.a.e.a.xp;
import c.b.b.a.e.a.yp;
import c.b.b.a.e.a.zp;

import java.util.Objects;

/**
 * Implements both listener interfaces so the activity itself receives pause-button clicks and
 * every touch event from the GameView.
 */
public final class PlayActivity extends Activity implements View.OnTouchListener, View.OnClickListener
{

    /**
     * Mode for every getPreferences call in this class, so each read and write uses the same
     * per-activity file, kept private to the app by Context.MODE_PRIVATE.
     */
    public static final int PREFS_MODE = Context.MODE_PRIVATE;

    /**
     * Bound in onCreate from R.id.gameview; the other methods reach it through gameView(), so it
     * is null until onCreate has run that far.
     */
    public GameView m_GameView;
    public Button pauseButton;
    /**
     * Set by onPause only when the activity is finishing, after it has already saved and released
     * the view; onStop tests it so that work is not done a second time.
     */
    public boolean m_Finishing;
    /**
     * When true, onClick opens the options screen but makes no calls on the interstitial ad.
     */
    public boolean skipAd;
    /**
     * Interstitial ad object, null until assigned; onClick checks for null before using it.
     */
    public a_2 interstitialAd;
    /**
     * Ad unit id passed with the ad request in onCreate.
     */
    public final String m_AdUnitId = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Accessor the other methods use for the view; it returns null if called before onCreate
     * assigns the field.
     */
    public final GameView gameView() {
        return this.m_GameView;
    }

    /**
     * Back does not leave the screen: super is not called, so the platform's default finish does
     * not happen and the options screen opens instead.
     */
    @Override
    public void onBackPressed() {
        final Intent mOptions = new Intent(this, OptionsActivity.class);
        // The current music and sound settings go to the options screen as extras, which may send
        // them back under the same names.
        mOptions.putExtra("mMusic", this.gameView().getMMusic());
        mOptions.putExtra("mSound", this.gameView().getMSound());
        // Sets the view's do-nothing flag before the options screen takes over; onResume sets it
        // back to false on return.
        this.gameView().setMDoNothing(true);
        // This request code must equal the one onActivityResult checks, or the returned extras are
        // ignored.
        this.startActivityForResult(mOptions, 4950345);
    }

    /**
     * Opens options exactly as onBackPressed does, then works with the interstitial ad.
     */
    @Override
    public void onClick(final View v) {
        final Intent mOptionsIntent = new Intent(this, OptionsActivity.class);
        mOptionsIntent.putExtra("mMusic", this.gameView().getMMusic());
        mOptionsIntent.putExtra("mSound", this.gameView().getMSound());
        this.gameView().setMDoNothing(true);
        this.startActivityForResult(mOptionsIntent, 4950345);
        // Both ad calls happen only when skipAd is false and an ad object exists, and they come
        // after startActivityForResult, so the options screen has already been requested by the
        // time they run.
        if (!this.skipAd) {
            if (this.interstitialAd != null) {
                this.interstitialAd.b(new InterstitialAdRequester(this));
                // Reads the field into a local and null-checks it again before calling d with this
                // activity.
                final a_2 interstitialAd = this.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.d(this);
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Without this layout inflated first, both findViewById calls below return null.
        this.setContentView(R.layout.activity_play);
        // Initialize the Mobile Ads SDK
        PlayEventListener listener = PlayEventListener.INSTANCE;
        // All branching below happens while holding mobileAds.c_3, so two threads cannot both pass
        // the e test and run the setup.
        zp mobileAds = zp.a();
        synchronized (mobileAds.c_3) {
            // Three cases: if e is already true, only the listener is added; else if f is true,
            // c() is called and the listener is not added; else e is set, the listener added, and
            // the setup runs.
            if (mobileAds.e) {
                zp.a().b_4.add(listener);
            } else if (mobileAds.f) {
                mobileAds.c();
            } else {
                // e is set before any setup step, so a later pass on the same object takes the
                // first branch even if a step below throws.
                mobileAds.e = true;
                zp.a().b_4.add(listener);
                try {
                    // Creates f10.a lazily so the call below never runs on a null field.
                    if (f10.a == null) {
                        f10.a = new f10();
                    }

                    // A RemoteException from any step of this sequence jumps to the catch, which
                    // only logs; e stays true, so the remaining steps are skipped and are not
                    // retried on a later pass.
                    f10.a.a(this, null);
                    mobileAds.d(this);
                    mobileAds.d.c1(new yp(mobileAds));
                    mobileAds.d.n0(new k10());
                    mobileAds.d.b();
                    mobileAds.d.i0(null, new b_2<>(null));
                    // requireNonNull throws NullPointerException if g is null; the catch below
                    // handles only RemoteException, so that error leaves onCreate.
                    Objects.requireNonNull(mobileAds.g);
                    Objects.requireNonNull(mobileAds.g);
                    jr.a(this);
                    br<Boolean> initFlag = jr.c3;
                    // The fallback below runs only when the flag read through kn.a.d is false and
                    // the string returned by mobileAds.b() does not end with "0"; either condition
                    // failing skips it.
                    if (!kn.a.d.a(initFlag).booleanValue() && !mobileAds.b().endsWith("0")) {
                        b.d.a.a_2.p3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.h = new xp(mobileAds);
                        // The runnable is posted rather than run here, so it executes later, after
                        // this synchronized block has been left.
                        wa0.a.post(new wp(mobileAds, listener));
                    }
                } catch (RemoteException ex) {
                    b.d.a.a_2.L3("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }

        // The ad request is built and sent whatever happened in the block above, including after a
        // logged failure.
        e adRequest = new e(new e.a_2());
        a_2.a(this, this.m_AdUnitId, adRequest, new InterstitialAdCallback(this));

        // The pause button's clicks go to onClick on this activity.
        final Button pauseButton = (Button) this.findViewById(R.id.b_pause);
        this.pauseButton = pauseButton;
        pauseButton.setOnClickListener((View.OnClickListener)this);
        final View gameView = this.findViewById(R.id.gameview);
        // A view with this id that is not a GameView makes this cast throw ClassCastException.
        this.m_GameView = (GameView) gameView;
        this.gameView().setOnTouchListener((View.OnTouchListener)this);
        // Gives the view a reference back to this activity before any state is loaded into it.
        this.gameView().setMPlayActivity(this);
        // A null bundle means a fresh start rather than a recreation, so state comes from
        // preferences instead of the saved instance state.
        if (bundle == null) {
            final SharedPreferences sharedPreferences = this.getPreferences(PlayActivity.PREFS_MODE);
            final GameView gameView1 = this.gameView();
            // Loads while holding the view's lock, so the load cannot interleave with any other
            // code that synchronizes on the same lock.
            synchronized (gameView1.lock) {
                gameView1.loadSettings(sharedPreferences);
            }
        }
        else {
            final GameView gameView2 = this.gameView();
            // Marks the view as restored; onResume, which runs after onCreate, sets it back to
            // false.
            gameView2.mReplay = true;
            // The fallbacks 0, 0, 1 and 100 are the same values the reset in onActivityResult
            // writes for high score, score, level and life.
            gameView2.mHighscore = bundle.getInt("mHighscore", 0);
            gameView2.mScore = bundle.getInt("mScore", 0);
            gameView2.mLevel = bundle.getInt("mLevel", 1);
            gameView2.mLife = bundle.getInt("mLife", 100);
            gameView2.mMusic = bundle.getBoolean("mMusic", true);
            gameView2.mSound = bundle.getBoolean("mSound", true);
            gameView2.mDoNothing = bundle.getBoolean("mDoNothing", false);
            // Layout's static flags are stored under keys that do not match their field names, for
            // example Layout.paused under "mHealthPandaFall"; each pairing must match
            // onSaveInstanceState exactly, or the flag silently falls back to its default here.
            // Because the fields are static, these writes replace whatever values remain from an
            // earlier instance.
            Layout.paused = bundle.getBoolean("mHealthPandaFall", false);
            Layout.started = bundle.getBoolean("mHealthBoxingGlove", false);
            Layout.ended = bundle.getBoolean("mIsFighting", false);
            Layout.jumping = bundle.getBoolean("mNewGhost", false);
            Layout.falling = bundle.getBoolean("mGhostIsInvisible", false);
            Layout.escaping = bundle.getBoolean("mBoxingGloveStop", false);
            Layout.hit = bundle.getBoolean("mSoundWhiplash", false);
            Layout.won = bundle.getBoolean("mSoundFall", false);
            Layout.soundOn = bundle.getBoolean("mSoundFight", true);
            Layout.musicOn = bundle.getBoolean("mSoundJump", true);
            final PlatformSprite mPlatform = gameView2.mPlatform;
            // Fills the platform with computed defaults before reading the bundle, so a missing
            // key leaves a sensible value. For example, with tileWidth 100 and overlap 10, mTile1X
            // becomes 110 and x becomes 220.
            mPlatform.mCoordX = 0;
            mPlatform.x = (mPlatform.mTile1X = mPlatform.tileWidth + mPlatform.overlap) * 2;
            // mCoordX falls back to 0, while every other platform read falls back to the value
            // just computed or already held.
            mPlatform.mCoordX = bundle.getInt("Platform_mX_1", 0);
            mPlatform.mTile1X = bundle.getInt("Platform_mX_2", mPlatform.mTile1X);
            mPlatform.x = bundle.getInt("Platform_mX_3", mPlatform.x);
            mPlatform.mCoordY = bundle.getInt("Platform_mY_1", mPlatform.mCoordY);
            mPlatform.mTile1Y = bundle.getInt("Platform_mY_2", mPlatform.mTile1Y);
            mPlatform.y = bundle.getInt("Platform_mY_3", mPlatform.y);
            mPlatform.tileCount = bundle.getInt("Platform_mCounter", mPlatform.tileCount);
            mPlatform.timer = bundle.getFloat("Platform_mSpeedElapsedX", mPlatform.timer);
            mPlatform.scrolling = bundle.getBoolean("Platform_mIsJumpArea", mPlatform.scrolling);
            // Each sprite block from here on mirrors its block in onSaveInstanceState key by key;
            // every read falls back to the field's current value, so an absent key leaves that
            // field untouched.
            final PandaWalkSprite pandaWalk = gameView2.mPandaWalk;
            pandaWalk.x = bundle.getInt("PandaWalk_mX", pandaWalk.x);
            pandaWalk.y = bundle.getInt("PandaWalk_mY", pandaWalk.y);
            pandaWalk.frameIndex = bundle.getInt("PandaWalk_mCurrentIndex", pandaWalk.frameIndex);
            pandaWalk.frameCount = bundle.getInt("PandaWalk_mCurrentNo", pandaWalk.frameCount);
            pandaWalk.elapsed = bundle.getFloat("PandaWalk_mFrameElapsed", pandaWalk.elapsed);
            pandaWalk.mSpeedElapsedX = bundle.getFloat("PandaWalk_mSpeedElapsedX", pandaWalk.mSpeedElapsedX);
            pandaWalk.mSpeedElapsedY = bundle.getFloat("PandaWalk_mSpeedElapsedY", pandaWalk.mSpeedElapsedY);
            final PandaEscapeSprite pandaEscape = gameView2.mPandaEscape;
            pandaEscape.x = bundle.getInt("PandaEscape_mX", pandaEscape.x);
            pandaEscape.y = bundle.getInt("PandaEscape_mY", pandaEscape.y);
            pandaEscape.frameIndex = bundle.getInt("PandaEscape_mCurrentIndex", pandaEscape.frameIndex);
            pandaEscape.frameCount = bundle.getInt("PandaEscape_mCurrentNo", pandaEscape.frameCount);
            pandaEscape.elapsed = bundle.getFloat("PandaEscape_mFrameElapsed", pandaEscape.elapsed);
            pandaEscape.mSpeedElapsedX = bundle.getFloat("PandaEscape_mSpeedElapsedX", pandaEscape.mSpeedElapsedX);
            pandaEscape.mSpeedElapsedY = bundle.getFloat("PandaEscape_mSpeedElapsedY", pandaEscape.mSpeedElapsedY);
            // Booleans such as atPeakFrame and active are stored under older-style names ("mTop",
            // "mIsJumping"); only the key strings have to agree between save and restore.
            pandaEscape.atPeakFrame = bundle.getBoolean("PandaEscape_mTop", pandaEscape.atPeakFrame);
            pandaEscape.active = bundle.getBoolean("PandaEscape_mIsJumping", pandaEscape.active);
            final PandaFightSprite pandaFight = gameView2.mPandaFight;
            pandaFight.x = bundle.getInt("PandaFight_mX", pandaFight.x);
            pandaFight.y = bundle.getInt("PandaFight_mY", pandaFight.y);
            pandaFight.frameIndex = bundle.getInt("PandaFight_mCurrentIndex", pandaFight.frameIndex);
            pandaFight.frameCount = bundle.getInt("PandaFight_mCurrentNo", pandaFight.frameCount);
            pandaFight.elapsed = bundle.getFloat("PandaFight_mFrameElapsed", pandaFight.elapsed);
            pandaFight.mSpeedElapsedX = bundle.getFloat("PandaFight_mSpeedElapsedX", pandaFight.mSpeedElapsedX);
            pandaFight.mSpeedElapsedY = bundle.getFloat("PandaFight_mSpeedElapsedY", pandaFight.mSpeedElapsedY);
            pandaFight.mIsFighting = bundle.getBoolean("PandaFight_mIsFighting", pandaFight.mIsFighting);
            final PandaFallSprite pandaFall = gameView2.mPandaFall;
            pandaFall.x = bundle.getInt("PandaFall_mX", pandaFall.x);
            pandaFall.y = bundle.getInt("PandaFall_mY", pandaFall.y);
            pandaFall.mCurrentIndex = bundle.getInt("PandaFall_mCurrentIndex", pandaFall.mCurrentIndex);
            pandaFall.frameCount = bundle.getInt("PandaFall_mCurrentNo", pandaFall.frameCount);
            pandaFall.mFrameElapsed = bundle.getFloat("PandaFall_mFrameElapsed", pandaFall.mFrameElapsed);
            pandaFall.mSpeedElapsedX = bundle.getFloat("PandaFall_mSpeedElapsedX", pandaFall.mSpeedElapsedX);
            pandaFall.mSpeedElapsedY = bundle.getFloat("PandaFall_mSpeedElapsedY", pandaFall.mSpeedElapsedY);
            pandaFall.mIsFalling = bundle.getBoolean("PandaFall_mIsFalling", pandaFall.mIsFalling);
            final Ghost ghost = gameView2.mGhost;
            // The ghost's position fields are posX and posY, not x and y, and its idleTimer
            // travels under the "Ghost_mSpeedElapsedX" key.
            ghost.posX = bundle.getInt("Ghost_mX", ghost.posX);
            ghost.posY = bundle.getInt("Ghost_mY", ghost.posY);
            ghost.frameIndex = bundle.getInt("Ghost_mCurrentIndex", ghost.frameIndex);
            ghost.frameCount = bundle.getInt("Ghost_mCurrentNo", ghost.frameCount);
            // mRandomIndex is saved only for the ghost, so no other sprite block has this key.
            ghost.mRandomIndex = bundle.getInt("Ghost_mRandomIndex", ghost.mRandomIndex);
            ghost.elapsedTime = bundle.getFloat("Ghost_mFrameElapsed", ghost.elapsedTime);
            ghost.idleTimer = bundle.getFloat("Ghost_mSpeedElapsedX", ghost.idleTimer);
            ghost.mSpeedElapsedY = bundle.getFloat("Ghost_mSpeedElapsedY", ghost.mSpeedElapsedY);
            final GhostLife ghostLife = gameView2.mGhostLife;
            ghostLife.posX = bundle.getInt("GhostLife_mX", ghostLife.posX);
            ghostLife.posY = bundle.getInt("GhostLife_mY", ghostLife.posY);
            ghostLife.frameIndex = bundle.getInt("GhostLife_mCurrentIndex", ghostLife.frameIndex);
            ghostLife.mCurrentNo = bundle.getInt("GhostLife_mCurrentNo", ghostLife.mCurrentNo);
            ghostLife.mFrameElapsed = bundle.getFloat("GhostLife_mFrameElapsed", ghostLife.mFrameElapsed);
            ghostLife.mSpeedElapsedX = bundle.getFloat("GhostLife_mSpeedElapsedX", ghostLife.mSpeedElapsedX);
            ghostLife.mSpeedElapsedY = bundle.getFloat("GhostLife_mSpeedElapsedY", ghostLife.mSpeedElapsedY);
            final GloveSprite boxingGlove = gameView2.mBoxingGlove;
            boxingGlove.posX = bundle.getInt("BoxingGlove_mX", boxingGlove.posX);
            boxingGlove.posY = bundle.getInt("BoxingGlove_mY", boxingGlove.posY);
            boxingGlove.frameIndex = bundle.getInt("BoxingGlove_mCurrentIndex", boxingGlove.frameIndex);
            boxingGlove.frameCount = bundle.getInt("BoxingGlove_mCurrentNo", boxingGlove.frameCount);
            // For the glove and bamboo, moveTimer and scrollTimer use the FrameElapsed and
            // SpeedElapsedX keys respectively.
            boxingGlove.moveTimer = bundle.getFloat("BoxingGlove_mFrameElapsed", boxingGlove.moveTimer);
            boxingGlove.scrollTimer = bundle.getFloat("BoxingGlove_mSpeedElapsedX", boxingGlove.scrollTimer);
            boxingGlove.mSpeedElapsedY = bundle.getFloat("BoxingGlove_mSpeedElapsedY", boxingGlove.mSpeedElapsedY);
            final BambooSprite bamboo = gameView2.mBamboo;
            bamboo.posX = bundle.getInt("Bamboo_mX", bamboo.posX);
            bamboo.posY = bundle.getInt("Bamboo_mY", bamboo.posY);
            bamboo.frameIndex = bundle.getInt("Bamboo_mCurrentIndex", bamboo.frameIndex);
            bamboo.frameCount = bundle.getInt("Bamboo_mCurrentNo", bamboo.frameCount);
            bamboo.moveTimer = bundle.getFloat("Bamboo_mFrameElapsed", bamboo.moveTimer);
            bamboo.scrollTimer = bundle.getFloat("Bamboo_mSpeedElapsedX", bamboo.scrollTimer);
            bamboo.mSpeedElapsedY = bundle.getFloat("Bamboo_mSpeedElapsedY", bamboo.mSpeedElapsedY);
            final WhiplashSprite whiplash = gameView2.mWhiplash;
            whiplash.posX = bundle.getInt("Whiplash_mX", whiplash.posX);
            whiplash.posY = bundle.getInt("Whiplash_mY", whiplash.posY);
            whiplash.frameIndex = bundle.getInt("Whiplash_mCurrentIndex", whiplash.frameIndex);
            whiplash.frameCount = bundle.getInt("Whiplash_mCurrentNo", whiplash.frameCount);
            whiplash.frameTimer = bundle.getFloat("Whiplash_mFrameElapsed", whiplash.frameTimer);
            whiplash.mSpeedElapsedX = bundle.getFloat("Whiplash_mSpeedElapsedX", whiplash.mSpeedElapsedX);
            whiplash.mSpeedElapsedY = bundle.getFloat("Whiplash_mSpeedElapsedY", whiplash.mSpeedElapsedY);
            whiplash.active = bundle.getBoolean("Whiplash_mIsVisible", whiplash.active);
            final Hearts hearts = gameView2.hearts;
            hearts.posX = bundle.getInt("Hearts_mX", hearts.posX);
            hearts.posY = bundle.getInt("Hearts_mY", hearts.posY);
            hearts.frameIndex = bundle.getInt("Hearts_mCurrentIndex", hearts.frameIndex);
            hearts.frameCount = bundle.getInt("Hearts_mCurrentNo", hearts.frameCount);
            hearts.frameTimer = bundle.getFloat("Hearts_mFrameElapsed", hearts.frameTimer);
            hearts.mSpeedElapsedX = bundle.getFloat("Hearts_mSpeedElapsedX", hearts.mSpeedElapsedX);
            hearts.mSpeedElapsedY = bundle.getFloat("Hearts_mSpeedElapsedY", hearts.mSpeedElapsedY);
            hearts.mIsVisible = bundle.getBoolean("Hearts_mIsVisible", hearts.mIsVisible);
            final Lightning lightning = gameView2.mLightning;
            lightning.posX = bundle.getInt("Lightning_mX", lightning.posX);
            lightning.posY = bundle.getInt("Lightning_mY", lightning.posY);
            lightning.mCurrentIndex = bundle.getInt("Lightning_mCurrentIndex", lightning.mCurrentIndex);
            lightning.frameCount = bundle.getInt("Lightning_mCurrentNo", lightning.frameCount);
            lightning.mFrameElapsed = bundle.getFloat("Lightning_mFrameElapsed", lightning.mFrameElapsed);
            lightning.mSpeedElapsedX = bundle.getFloat("Lightning_mSpeedElapsedX", lightning.mSpeedElapsedX);
            lightning.mSpeedElapsedY = bundle.getFloat("Lightning_mSpeedElapsedY", lightning.mSpeedElapsedY);
            lightning.mIsVisible = bundle.getBoolean("Lightning_mIsVisible", lightning.mIsVisible);
            final GhostDeath ghostDeath = gameView2.mGhostDeath;
            ghostDeath.posX = bundle.getInt("GhostDeath_mX", ghostDeath.posX);
            ghostDeath.posY = bundle.getInt("GhostDeath_mY", ghostDeath.posY);
            ghostDeath.mCurrentIndex = bundle.getInt("GhostDeath_mCurrentIndex", ghostDeath.mCurrentIndex);
            ghostDeath.frameCount = bundle.getInt("GhostDeath_mCurrentNo", ghostDeath.frameCount);
            ghostDeath.mFrameElapsed = bundle.getFloat("GhostDeath_mFrameElapsed", ghostDeath.mFrameElapsed);
            ghostDeath.mSpeedElapsedX = bundle.getFloat("GhostDeath_mSpeedElapsedX", ghostDeath.mSpeedElapsedX);
            ghostDeath.mSpeedElapsedY = bundle.getFloat("GhostDeath_mSpeedElapsedY", ghostDeath.mSpeedElapsedY);
            ghostDeath.mIsVisible = bundle.getBoolean("GhostDeath_mIsVisible", ghostDeath.mIsVisible);
            final SpriteInfo infoOne = gameView2.infoOne;
            // Unlike the sprite fields, these sizes fall back to 0 rather than the current value
            // when the key is missing; infoOne uses unprefixed keys and infoTwo uses keys with the
            // "Mountains_" prefix.
            infoOne.width = bundle.getInt("mX1", 0);
            infoOne.height = bundle.getInt("mX2", 0);
            infoOne.timer = bundle.getFloat("mSpeedElapsedX", infoOne.timer);
            final SpriteInfo infoTwo = gameView2.infoTwo;
            infoTwo.width = bundle.getInt("Mountains_mX1", 0);
            infoTwo.height = bundle.getInt("Mountains_mX2", 0);
            infoTwo.timer = bundle.getFloat("Mountains_mSpeedElapsedX", infoTwo.timer);
        }
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        final Gesture gesture = this.gameView().getMGesture();
        final long eventTime = motionEvent.getEventTime();
        // Masked actions used here are 0 ACTION_DOWN, 5 ACTION_POINTER_DOWN, 2 ACTION_MOVE, 1
        // ACTION_UP and 3 ACTION_CANCEL; getActionMasked strips the pointer-index bits, so a
        // second finger reports 5 whatever its index.
        switch (motionEvent.getActionMasked()) {
            case 0: {
                // A new gesture starts from a clean state, so both trackers are reset before the
                // first finger is bound.
                gesture.first.reset();
                gesture.second.reset();
                final int actionIndex = motionEvent.getActionIndex();
                final int y = (int)motionEvent.getY(actionIndex);
                // mStamp holds the pointer id, not the index: ids stay fixed while a finger is
                // down, but indexes shift when other fingers lift, so later cases look the index
                // up again by id.
                gesture.first.mStamp = motionEvent.getPointerId(actionIndex);
                final InputTimingTracker first = gesture.first;
                first.lastValue = y;
                first.state = 2;
                first.lastTime = motionEvent.getEventTime();
                break;
            }

            // An extra finger goes to the first tracker whose stored id is no longer present in
            // the event. For example, if finger 0 is still down and finger 1 lands, the first
            // tracker still finds id 0, so the second tracker takes id 1; a third finger while
            // both are bound is ignored.
            case 5: {
                final int actionIndex2 = motionEvent.getActionIndex();
                final int y2 = (int)motionEvent.getY(actionIndex2);
                if (motionEvent.findPointerIndex(gesture.first.mStamp) == -1) {
                    gesture.first.mStamp = motionEvent.getPointerId(actionIndex2);
                    final InputTimingTracker first = gesture.first;
                    first.lastValue = y2;
                    first.state = 2;
                    first.lastTime = motionEvent.getEventTime();
                    break;
                }
                if (motionEvent.findPointerIndex(gesture.second.mStamp) == -1) {
                    gesture.second.mStamp = motionEvent.getPointerId(actionIndex2);
                    final InputTimingTracker second = gesture.second;
                    second.lastValue = y2;
                    second.state = 2;
                    second.lastTime = motionEvent.getEventTime();
                    break;
                }
                break;
            }

            // A move updates each tracker whose pointer is still present; currentTime is set
            // before move(), so move sees this event's time. A tracker whose pointer id is gone is
            // reset instead.
            case 2: {
                final int pointerIndex = motionEvent.findPointerIndex(gesture.first.mStamp);
                if (pointerIndex != -1) {
                    final int y3 = (int)motionEvent.getY(pointerIndex);
                    gesture.first.currentTime = eventTime;
                    gesture.first.move(y3);
                }
                else {
                    // ACTION_POINTER_UP (6) falls to the default case, so a lifted non-last
                    // finger's tracker is only cleared here, on the next move event, when its id
                    // is no longer found.
                    gesture.first.reset();
                }
                final int pointerIndex2 = motionEvent.findPointerIndex(gesture.second.mStamp);
                if (pointerIndex2 != -1) {
                    final int y4 = (int)motionEvent.getY(pointerIndex2);
                    gesture.second.currentTime = eventTime;
                    gesture.second.move(y4);
                }
                else {
                    gesture.second.reset();
                }
                break;
            }

            // Lifting the last finger or cancelling the gesture clears both trackers.
            case 1:
            case 3:
                gesture.first.reset();
                gesture.second.reset();
                break;

            default:
                break;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.isFinishing()) {
            this.m_Finishing = true;
            // Settings are written from the view into the editor before release() is called on the
            // view.
            final SharedPreferences.Editor edit = this.getPreferences(PlayActivity.PREFS_MODE).edit();
            final GameView gameView = this.gameView();
            gameView.saveSettings(edit);
            this.gameView().release();
            return;
        }
        // Music is paused only if the setting is on, matching onResume, which restarts it under
        // the same test.
        if (this.gameView().getMMusic()) {
            this.gameView().getMMusicSound().mediaPlayer.pause();
        }
        this.gameView().setMDoNothing(true);
    }

    @Override
    public void onResume() {
        // Runs after onCreate as well as after returning from options, so a restored view's
        // mReplay is cleared here and the do-nothing flag set by onPause or the options launch is
        // lifted.
        super.onResume();
        if (this.gameView().getMMusic()) {
            this.gameView().getMMusicSound().mediaPlayer.start();
        }
        this.gameView().setMDoNothing(false);
        this.gameView().setMReplay(false);
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        final GameView gameView = this.gameView();
        // High score and settings also go into the bundle, so a recreation restores them without
        // reading preferences.
        bundle.putInt("mHighscore", gameView.mHighscore);
        bundle.putInt("mScore", gameView.mScore);
        bundle.putInt("mLevel", gameView.mLevel);
        bundle.putInt("mLife", gameView.mLife);
        bundle.putBoolean("mMusic", gameView.mMusic);
        bundle.putBoolean("mSound", gameView.mSound);
        bundle.putBoolean("mDoNothing", gameView.mDoNothing);
        // The static Layout flags are saved under keys named differently from the fields; the
        // pairing here defines what onCreate reads back.
        bundle.putBoolean("mHealthPandaFall", Layout.paused);
        bundle.putBoolean("mHealthBoxingGlove", Layout.started);
        bundle.putBoolean("mIsFighting", Layout.ended);
        bundle.putBoolean("mNewGhost", Layout.jumping);
        bundle.putBoolean("mGhostIsInvisible", Layout.falling);
        bundle.putBoolean("mBoxingGloveStop", Layout.escaping);
        bundle.putBoolean("mSoundWhiplash", Layout.hit);
        bundle.putBoolean("mSoundFall", Layout.won);
        bundle.putBoolean("mSoundFight", Layout.soundOn);
        bundle.putBoolean("mSoundJump", Layout.musicOn);
        final PlatformSprite mPlatform = gameView.mPlatform;
        bundle.putInt("Platform_mX_1", mPlatform.mCoordX);
        bundle.putInt("Platform_mX_2", mPlatform.mTile1X);
        bundle.putInt("Platform_mX_3", mPlatform.x);
        bundle.putInt("Platform_mY_1", mPlatform.mCoordY);
        bundle.putInt("Platform_mY_2", mPlatform.mTile1Y);
        bundle.putInt("Platform_mY_3", mPlatform.y);
        bundle.putInt("Platform_mCounter", mPlatform.tileCount);
        bundle.putFloat("Platform_mSpeedElapsedX", mPlatform.timer);
        bundle.putBoolean("Platform_mIsJumpArea", mPlatform.scrolling);
        final PandaWalkSprite pandaWalk = gameView.mPandaWalk;
        bundle.putInt("PandaWalk_mX", pandaWalk.x);
        bundle.putInt("PandaWalk_mY", pandaWalk.y);
        bundle.putInt("PandaWalk_mCurrentIndex", pandaWalk.frameIndex);
        bundle.putInt("PandaWalk_mCurrentNo", pandaWalk.frameCount);
        bundle.putFloat("PandaWalk_mFrameElapsed", pandaWalk.elapsed);
        bundle.putFloat("PandaWalk_mSpeedElapsedX", pandaWalk.mSpeedElapsedX);
        bundle.putFloat("PandaWalk_mSpeedElapsedY", pandaWalk.mSpeedElapsedY);
        final PandaEscapeSprite pandaEscape = gameView.mPandaEscape;
        bundle.putInt("PandaEscape_mX", pandaEscape.x);
        bundle.putInt("PandaEscape_mY", pandaEscape.y);
        bundle.putInt("PandaEscape_mCurrentIndex", pandaEscape.frameIndex);
        bundle.putInt("PandaEscape_mCurrentNo", pandaEscape.frameCount);
        bundle.putFloat("PandaEscape_mFrameElapsed", pandaEscape.elapsed);
        bundle.putFloat("PandaEscape_mSpeedElapsedX", pandaEscape.mSpeedElapsedX);
        bundle.putFloat("PandaEscape_mSpeedElapsedY", pandaEscape.mSpeedElapsedY);
        bundle.putBoolean("PandaEscape_mTop", pandaEscape.atPeakFrame);
        bundle.putBoolean("PandaEscape_mIsJumping", pandaEscape.active);
        final PandaFightSprite pandaFight = gameView.mPandaFight;
        bundle.putInt("PandaFight_mX", pandaFight.x);
        bundle.putInt("PandaFight_mY", pandaFight.y);
        bundle.putInt("PandaFight_mCurrentIndex", pandaFight.frameIndex);
        bundle.putInt("PandaFight_mCurrentNo", pandaFight.frameCount);
        bundle.putFloat("PandaFight_mFrameElapsed", pandaFight.elapsed);
        bundle.putFloat("PandaFight_mSpeedElapsedX", pandaFight.mSpeedElapsedX);
        bundle.putFloat("PandaFight_mSpeedElapsedY", pandaFight.mSpeedElapsedY);
        bundle.putBoolean("PandaFight_mIsFighting", pandaFight.mIsFighting);
        final PandaFallSprite pandaFall = gameView.mPandaFall;
        bundle.putInt("PandaFall_mX", pandaFall.x);
        bundle.putInt("PandaFall_mY", pandaFall.y);
        bundle.putInt("PandaFall_mCurrentIndex", pandaFall.mCurrentIndex);
        bundle.putInt("PandaFall_mCurrentNo", pandaFall.frameCount);
        bundle.putFloat("PandaFall_mFrameElapsed", pandaFall.mFrameElapsed);
        bundle.putFloat("PandaFall_mSpeedElapsedX", pandaFall.mSpeedElapsedX);
        bundle.putFloat("PandaFall_mSpeedElapsedY", pandaFall.mSpeedElapsedY);
        bundle.putBoolean("PandaFall_mIsFalling", pandaFall.mIsFalling);
        final Ghost mGhost = gameView.mGhost;
        bundle.putInt("Ghost_mX", mGhost.posX);
        bundle.putInt("Ghost_mY", mGhost.posY);
        bundle.putInt("Ghost_mCurrentIndex", mGhost.frameIndex);
        bundle.putInt("Ghost_mCurrentNo", mGhost.frameCount);
        bundle.putInt("Ghost_mRandomIndex", mGhost.mRandomIndex);
        bundle.putFloat("Ghost_mFrameElapsed", mGhost.elapsedTime);
        bundle.putFloat("Ghost_mSpeedElapsedX", mGhost.idleTimer);
        bundle.putFloat("Ghost_mSpeedElapsedY", mGhost.mSpeedElapsedY);
        final GhostLife ghostLife = gameView.mGhostLife;
        bundle.putInt("GhostLife_mX", ghostLife.posX);
        bundle.putInt("GhostLife_mY", ghostLife.posY);
        bundle.putInt("GhostLife_mCurrentIndex", ghostLife.frameIndex);
        bundle.putInt("GhostLife_mCurrentNo", ghostLife.mCurrentNo);
        bundle.putFloat("GhostLife_mFrameElapsed", ghostLife.mFrameElapsed);
        bundle.putFloat("GhostLife_mSpeedElapsedX", ghostLife.mSpeedElapsedX);
        bundle.putFloat("GhostLife_mSpeedElapsedY", ghostLife.mSpeedElapsedY);
        final GloveSprite boxingGlove = gameView.mBoxingGlove;
        bundle.putInt("BoxingGlove_mX", boxingGlove.posX);
        bundle.putInt("BoxingGlove_mY", boxingGlove.posY);
        bundle.putInt("BoxingGlove_mCurrentIndex", boxingGlove.frameIndex);
        bundle.putInt("BoxingGlove_mCurrentNo", boxingGlove.frameCount);
        bundle.putFloat("BoxingGlove_mFrameElapsed", boxingGlove.moveTimer);
        bundle.putFloat("BoxingGlove_mSpeedElapsedX", boxingGlove.scrollTimer);
        bundle.putFloat("BoxingGlove_mSpeedElapsedY", boxingGlove.mSpeedElapsedY);
        final BambooSprite bamboo = gameView.mBamboo;
        bundle.putInt("Bamboo_mX", bamboo.posX);
        bundle.putInt("Bamboo_mY", bamboo.posY);
        bundle.putInt("Bamboo_mCurrentIndex", bamboo.frameIndex);
        bundle.putInt("Bamboo_mCurrentNo", bamboo.frameCount);
        bundle.putFloat("Bamboo_mFrameElapsed", bamboo.moveTimer);
        bundle.putFloat("Bamboo_mSpeedElapsedX", bamboo.scrollTimer);
        bundle.putFloat("Bamboo_mSpeedElapsedY", bamboo.mSpeedElapsedY);
        final WhiplashSprite whiplash = gameView.mWhiplash;
        bundle.putInt("Whiplash_mX", whiplash.posX);
        bundle.putInt("Whiplash_mY", whiplash.posY);
        bundle.putInt("Whiplash_mCurrentIndex", whiplash.frameIndex);
        bundle.putInt("Whiplash_mCurrentNo", whiplash.frameCount);
        bundle.putFloat("Whiplash_mFrameElapsed", whiplash.frameTimer);
        bundle.putFloat("Whiplash_mSpeedElapsedX", whiplash.mSpeedElapsedX);
        bundle.putFloat("Whiplash_mSpeedElapsedY", whiplash.mSpeedElapsedY);
        bundle.putBoolean("Whiplash_mIsVisible", whiplash.active);
        final Hearts hearts = gameView.hearts;
        bundle.putInt("Hearts_mX", hearts.posX);
        bundle.putInt("Hearts_mY", hearts.posY);
        bundle.putInt("Hearts_mCurrentIndex", hearts.frameIndex);
        bundle.putInt("Hearts_mCurrentNo", hearts.frameCount);
        bundle.putFloat("Hearts_mFrameElapsed", hearts.frameTimer);
        bundle.putFloat("Hearts_mSpeedElapsedX", hearts.mSpeedElapsedX);
        bundle.putFloat("Hearts_mSpeedElapsedY", hearts.mSpeedElapsedY);
        bundle.putBoolean("Hearts_mIsVisible", hearts.mIsVisible);
        final Lightning lightning = gameView.mLightning;
        bundle.putInt("Lightning_mX", lightning.posX);
        bundle.putInt("Lightning_mY", lightning.posY);
        bundle.putInt("Lightning_mCurrentIndex", lightning.mCurrentIndex);
        bundle.putInt("Lightning_mCurrentNo", lightning.frameCount);
        bundle.putFloat("Lightning_mFrameElapsed", lightning.mFrameElapsed);
        bundle.putFloat("Lightning_mSpeedElapsedX", lightning.mSpeedElapsedX);
        bundle.putFloat("Lightning_mSpeedElapsedY", lightning.mSpeedElapsedY);
        bundle.putBoolean("Lightning_mIsVisible", lightning.mIsVisible);
        final GhostDeath ghostDeath = gameView.mGhostDeath;
        bundle.putInt("GhostDeath_mX", ghostDeath.posX);
        bundle.putInt("GhostDeath_mY", ghostDeath.posY);
        bundle.putInt("GhostDeath_mCurrentIndex", ghostDeath.mCurrentIndex);
        bundle.putInt("GhostDeath_mCurrentNo", ghostDeath.frameCount);
        bundle.putFloat("GhostDeath_mFrameElapsed", ghostDeath.mFrameElapsed);
        bundle.putFloat("GhostDeath_mSpeedElapsedX", ghostDeath.mSpeedElapsedX);
        bundle.putFloat("GhostDeath_mSpeedElapsedY", ghostDeath.mSpeedElapsedY);
        bundle.putBoolean("GhostDeath_mIsVisible", ghostDeath.mIsVisible);
        // The two SpriteInfo objects store width, height and timer, under unprefixed keys for
        // infoOne and "Mountains_" keys for infoTwo.
        final SpriteInfo infoOne = gameView.infoOne;
        bundle.putInt("mX1", infoOne.width);
        bundle.putInt("mX2", infoOne.height);
        bundle.putFloat("mSpeedElapsedX", infoOne.timer);
        final SpriteInfo infoTwo = gameView.infoTwo;
        bundle.putInt("Mountains_mX1", infoTwo.width);
        bundle.putInt("Mountains_mX2", infoTwo.height);
        bundle.putFloat("Mountains_mSpeedElapsedX", infoTwo.timer);
    }

    @Override
    public void onStop() {
        // Whenever the activity stops without finishing, the view is saved and released each time;
        // when finishing, onPause has already done both.
        super.onStop();
        if (!this.m_Finishing) {
            final SharedPreferences.Editor edit = this.getPreferences(PlayActivity.PREFS_MODE).edit();
            final GameView gameView = this.gameView();
            gameView.saveSettings(edit);
            this.gameView().release();
        }
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        if (n2 != RESULT_OK || n != 4950345) {
            return;
        }
        // Full reset: score, high score, level, life, music and sound go back to 0, 0, 1, 100,
        // true and true. Effect sprites lose their frame and timer and are hidden, positions are
        // recomputed, every Layout flag is reset and the game restarts. This test stands apart
        // from the chain below, so with no other extra set the final else branch then applies the
        // returned music and sound extras, defaulting to true.
        if (intent != null && intent.getBooleanExtra("mResetData", false)) {
            final GameView gameView = this.gameView();
            gameView.mHighscore = 0;
            gameView.mScore = 0;
            gameView.mLevel = 1;
            gameView.mLife = 100;
            gameView.mMusic = true;
            gameView.mSound = true;
            final WhiplashSprite whiplash = gameView.mWhiplash;
            whiplash.frameIndex = 0;
            whiplash.frameTimer = 0.0F;
            whiplash.active = false;
            final Hearts hearts = gameView.hearts;
            hearts.frameIndex = 0;
            hearts.frameTimer = 0.0F;
            hearts.mIsVisible = false;
            final Lightning lightning = gameView.mLightning;
            lightning.mCurrentIndex = 0;
            lightning.mFrameElapsed = 0.0F;
            lightning.mIsVisible = false;
            final GhostDeath ghostDeath = gameView.mGhostDeath;
            ghostDeath.mCurrentIndex = 0;
            ghostDeath.mFrameElapsed = 0.0F;
            ghostDeath.mIsVisible = false;
            final PandaEscapeSprite pandaEscape = gameView.mPandaEscape;
            pandaEscape.frameIndex = 0;
            pandaEscape.elapsed = 0.0F;
            pandaEscape.active = false;
            Layout.musicOn = true;
            final PandaFallSprite pandaFall = gameView.mPandaFall;
            pandaFall.mCurrentIndex = 0;
            pandaFall.mFrameElapsed = 0.0F;
            pandaFall.mIsFalling = false;
            final PandaFightSprite pandaFight = gameView.mPandaFight;
            pandaFight.frameIndex = 0;
            pandaFight.elapsed = 0.0F;
            pandaFight.mIsFighting = false;
            Layout.soundOn = true;
            // Positions are recomputed only after the sprite fields above are cleared, and
            // restart() runs last, once every field and flag is in place.
            gameView.mPlatform.reset();
            gameView.mPandaWalk.updatePosition();
            gameView.mPandaEscape.updatePosition();
            gameView.mPandaFight.updatePosition();
            gameView.mPandaFall.updatePosition();
            gameView.mGhost.applyLayout();
            gameView.mGhostLife.applyLayout();
            gameView.mBoxingGlove.syncPosition();
            gameView.mBamboo.syncPosition();
            gameView.mWhiplash.syncPosition();
            gameView.hearts.applyLayout();
            gameView.mLightning.applyLayout();
            gameView.mGhostDeath.applyLayout();
            // Clears the static flags too, since they live on Layout rather than on the view and
            // would otherwise carry over into the new game.
            Layout.paused = false;
            Layout.started = false;
            Layout.ended = false;
            Layout.jumping = false;
            Layout.falling = false;
            Layout.escaping = false;
            Layout.hit = false;
            Layout.won = false;
            Layout.soundOn = true;
            Layout.musicOn = true;
            gameView.restart();
        }
        // Replay resets score and level only; high score, life, music and sound keep their current
        // values, while the sprite state and Layout flags are cleared as in the full reset.
        if (intent != null && intent.getBooleanExtra("mReplay", false)) {
            final GameView gameView2 = this.gameView();
            gameView2.mScore = 0;
            gameView2.mLevel = 1;
            final WhiplashSprite whiplash = gameView2.mWhiplash;
            whiplash.frameIndex = 0;
            whiplash.frameTimer = 0.0F;
            whiplash.active = false;
            final Hearts hearts = gameView2.hearts;
            hearts.frameIndex = 0;
            hearts.frameTimer = 0.0F;
            hearts.mIsVisible = false;
            final Lightning lightning = gameView2.mLightning;
            lightning.mCurrentIndex = 0;
            lightning.mFrameElapsed = 0.0F;
            lightning.mIsVisible = false;
            final GhostDeath ghostDeath = gameView2.mGhostDeath;
            ghostDeath.mCurrentIndex = 0;
            ghostDeath.mFrameElapsed = 0.0F;
            ghostDeath.mIsVisible = false;
            final PandaEscapeSprite pandaEscape = gameView2.mPandaEscape;
            pandaEscape.frameIndex = 0;
            pandaEscape.elapsed = 0.0F;
            pandaEscape.active = false;
            Layout.musicOn = true;
            final PandaFallSprite pandaFall = gameView2.mPandaFall;
            pandaFall.mCurrentIndex = 0;
            pandaFall.mFrameElapsed = 0.0F;
            pandaFall.mIsFalling = false;
            final PandaFightSprite pandaFight = gameView2.mPandaFight;
            pandaFight.frameIndex = 0;
            pandaFight.elapsed = 0.0F;
            pandaFight.mIsFighting = false;
            Layout.soundOn = true;
            gameView2.mPlatform.reset();
            gameView2.mPandaWalk.updatePosition();
            gameView2.mPandaEscape.updatePosition();
            gameView2.mPandaFight.updatePosition();
            gameView2.mPandaFall.updatePosition();
            gameView2.mGhost.applyLayout();
            gameView2.mGhostLife.applyLayout();
            gameView2.mBoxingGlove.syncPosition();
            gameView2.mBamboo.syncPosition();
            gameView2.mWhiplash.syncPosition();
            gameView2.hearts.applyLayout();
            gameView2.mLightning.applyLayout();
            gameView2.mGhostDeath.applyLayout();
            Layout.paused = false;
            Layout.started = false;
            Layout.ended = false;
            Layout.jumping = false;
            Layout.falling = false;
            Layout.escaping = false;
            Layout.hit = false;
            Layout.won = false;
            Layout.soundOn = true;
            Layout.musicOn = true;
            gameView2.restart();
        }
        else if (intent != null && intent.getBooleanExtra("mReplay_MainMenu", false)) {
            final SharedPreferences.Editor edit = this.getPreferences(PlayActivity.PREFS_MODE).edit();
            final GameView gameView3 = this.gameView();
            gameView3.saveSettings(edit);
            this.gameView().release();
            this.finish();
        }
        else {
            // Reached when neither replay extra is set, including just after a full reset.
            if (intent != null) {
                // Main menu: the returned music and sound choices are applied before saving, so
                // they persist in preferences, and then the activity finishes.
                if (intent.getBooleanExtra("mMainMenu", false)) {
                    this.gameView().setMMusic(intent.getBooleanExtra("mMusic", true));
                    this.gameView().setMSound(intent.getBooleanExtra("mSound", true));
                    final SharedPreferences.Editor edit2 = this.getPreferences(PlayActivity.PREFS_MODE).edit();
                    final GameView gameView4 = this.gameView();
                    gameView4.saveSettings(edit2);
                    this.gameView().release();
                    this.finish();
                    return;
                }
                // Plain return from options: apply the returned settings, then bring the music
                // player in line with the music flag. For example, if it is playing and the flag
                // is now false it pauses, and if it is stopped and the flag is true it starts;
                // otherwise nothing changes.
                this.gameView().setMMusic(intent.getBooleanExtra("mMusic", true));
                this.gameView().setMSound(intent.getBooleanExtra("mSound", true));
                final GameView gameView5 = this.gameView();
                final Sounds musicSound = gameView5.getMMusicSound();
                final boolean mMusic = gameView5.mMusic;
                if (musicSound.mediaPlayer.isPlaying()) {
                    if (!mMusic) {
                        musicSound.mediaPlayer.pause();
                    }
                }
                else if (mMusic) {
                    musicSound.mediaPlayer.start();
                }
            }
        }
    }

}
