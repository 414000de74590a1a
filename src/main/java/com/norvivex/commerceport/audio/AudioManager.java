/*
 * Lazily created singleton that queues amount announcements on one background thread, so each
 * AudioTask finishes before the next begins.
 */
package com.norvivex.commerceport.audio;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * <音频播放管理类>
 */
public class AudioManager {

    private static AudioManager instance;
    private Executor executor;
    private AudioTask task;

    private AudioManager() {
        // One worker thread means announcements play in submission order and never overlap.
        executor = Executors.newSingleThreadExecutor();
    }

    public static AudioManager getInstance() {
        if (instance == null) {
            instance = new AudioManager();
        }
        return instance;
    }

    public void play(Context context, String cash) {
        // The field holds only the latest task; earlier ones still run from the queue.
        task = new AudioTask(context, cash);
        executor.execute(task);
    }
}
