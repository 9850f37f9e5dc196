package com.lannorel.pandarun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

/**
 * The options screen: audio toggles, Resume, Replay, Main menu and Reset data. Opened with the
 * extra mGameOver, it is the replay screen: only Replay and Main menu.
 */
public final class OptionsActivity extends Activity implements View.OnClickListener {
    public CheckBox musicBox;
    public CheckBox soundBox;
    public boolean gameOver;

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_options);
        this.musicBox = this.findViewById(R.id.c_music);
        this.soundBox = this.findViewById(R.id.c_sound);
        this.musicBox.setChecked(this.getIntent().getBooleanExtra("mMusic", true));
        this.soundBox.setChecked(this.getIntent().getBooleanExtra("mSound", true));
        this.gameOver = this.getIntent().getBooleanExtra("mGameOver", false);
        for (int id : new int[]{R.id.b_resume, R.id.b_replay, R.id.b_main_menu, R.id.b_reset_data}) {
            this.findViewById(id).setOnClickListener(this);
        }
        if (this.gameOver) {
            for (int id : new int[]{R.id.c_music, R.id.c_sound, R.id.b_resume, R.id.b_reset_data}) {
                this.findViewById(id).setVisibility(View.GONE);
            }
        }
    }

    /** The back key cancels, which changes nothing; every button answers RESULT_OK. */
    @Override
    public void onClick(final View v) {
        final Intent result = new Intent();
        if (v.getId() == R.id.b_replay) {
            result.putExtra("mReplay", true);
        } else if (v.getId() == R.id.b_reset_data) {
            result.putExtra("mResetData", true);
        } else if (this.gameOver) {
            result.putExtra("mReplay_MainMenu", true);
        } else {
            // Resume and Main menu carry the chosen audio.
            result.putExtra("mMainMenu", v.getId() == R.id.b_main_menu);
            result.putExtra("mMusic", this.musicBox.isChecked());
            result.putExtra("mSound", this.soundBox.isChecked());
        }
        this.setResult(RESULT_OK, result);
        this.finish();
    }
}
