/*
 * On a playback error, releases the player and clears the task's playing flag so its run loop
 * ends.
 */
package com.norvivex.commerceport.audio;

import android.media.MediaPlayer;

/**
 * <音频播放错误监听器>
 */
class ErrorListener implements MediaPlayer.OnErrorListener {

    final AudioTask task;

    ErrorListener(AudioTask task) {
        this.task = task;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            mp.reset();
            mp.release();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // In finally so the loop stops even when reset or release throws.
            task.playing = false;
        }
        // Returning false reports the error to MediaPlayer as not handled.
        return false;
    }
}
