/*
 * Lazily builds one shared SoundPool that loads a raw sound resource and plays sounds by pool id;
 * later getInstance calls ignore their context.
 */
package com.example.df.zhiyun.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.dfjg.ttd.R;

public class SoundPlayer {

    private static SoundPlayer instance;

    private SoundPool soundPool;

    @SuppressLint("NewApi")
    private SoundPlayer(Context context) {
        // Builder needs API 21; older devices get a three-stream pool on the system stream.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder().build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 0);
        }
        soundPool.load(context.getApplicationContext(), R.raw.di, 1);
    }

    public static SoundPlayer getInstance(Context context) {
        if (null == instance) {
            instance = new SoundPlayer(context);
        }

        return instance;
    }

    public void playSound(int id) {
        // Full volume on both channels, priority 0, no loop, normal rate.
        soundPool.play(id, 1, 1, 0, 0, 1);
    }
}
