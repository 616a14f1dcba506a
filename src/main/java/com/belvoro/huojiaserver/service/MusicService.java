/*
 * Plays one looping sound for as long as the service lives, through a single MediaPlayer made on
 * the first start and released on destroy.
 */
package com.belvoro.huojiaserver.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.belvoro.huojiaserver.R;

/**
 * The new-cargo alert sound: plays in a loop from MUSIC_SATRT until MainActivity stops the
 * service (MUSIC_STOP, or MainActivity closing).
 */
public class MusicService extends Service {

    private MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later starts while the sound plays are ignored, so the sound never stacks.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.new_cargo_alert);
            // create gives null if the sound can't be prepared, and the service then stays silent.
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
        // Not restarted after the system kills it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
