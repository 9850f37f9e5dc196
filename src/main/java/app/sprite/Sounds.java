/*
 * Sets up the game's audio: one looping music track in a MediaPlayer and five short effects loaded
 * into a SoundPool. Playback happens elsewhere, using the sample ids stored in soundIds.
 */
package app.sprite;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.lannorel.pandarun.R;

public final class Sounds {
    public MediaPlayer mediaPlayer;
    public SoundPool soundPool;
    /**
     * Indices in order: 0 bamboo, 1 whiplash, 2 fight, 3 fall, 4 jump.
     */
    public int[] soundIds;

    public Sounds(Context ctx) {
        soundIds = new int[5];
        MediaPlayer create = MediaPlayer.create(ctx, R.raw.music);
        mediaPlayer = create;
        SoundPool.Builder builder = new SoundPool.Builder();
        mediaPlayer.setLooping(true);
        // At most four effects play at once; when more are requested, SoundPool stops or refuses
        // streams by priority.
        builder.setMaxStreams(4);
        builder.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        SoundPool build = builder.build();
        soundPool = build;
        // load returns an id right away, but the sample loads asynchronously, so playing it too
        // early may make no sound.
        soundIds[0] = build.load(ctx, R.raw.bamboo, 1);
        soundIds[1] = build.load(ctx, R.raw.whiplash, 1);
        soundIds[2] = build.load(ctx, R.raw.fight, 1);
        soundIds[3] = build.load(ctx, R.raw.fall, 1);
        soundIds[4] = build.load(ctx, R.raw.jump, 1);
    }
}
