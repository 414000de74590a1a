/*
 * Ends an AudioTask when its playback finishes by releasing the player and clearing the task's
 * playing flag.
 */
package com.norvivex.commerceport.audio;

import android.media.MediaPlayer;

/**
 * <音频播放完成监听器>
 */
class CompletionListener implements MediaPlayer.OnCompletionListener {

    final AudioTask task;

    CompletionListener(AudioTask task) {
        this.task = task;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            mp.reset();
            mp.release();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // In finally so the task's loop stops even if reset or release throws.
            task.playing = false;
        }
    }
}
