/*
 * Plays one spoken amount: run formats the amount, gets a file from AudioFileBuilder, prepares and
 * starts a MediaPlayer, then keeps the executor thread looping until a listener clears playing.
 */
package com.norvivex.commerceport.audio;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;

/**
 * <音频播放任务>
 */
public class AudioTask implements Runnable {

    /**
     * Cleared by CompletionListener or ErrorListener; volatile so the run loop sees that write.
     */
    volatile boolean playing;

    private Context context;

    private String amount;

    private MediaPlayer player;

    public AudioTask(Context context, String amount) {
        this.amount = amount;
        this.context = context;
        this.player = null;
        this.playing = true;
    }

    @Override
    public void run() {
        try {
            while (playing) {
                // The player is created once; after start the loop only re-checks playing.
                if (player == null) {
                    File file = new AudioFileBuilder(context, AmountFormatter.format(amount)).build();
                    if (file == null) {
                        // No file means nothing to play, so the task ends at once.
                        break;
                    }
                    player = new MediaPlayer();
                    player.reset();
                    player.setDataSource(file.getPath());
                    player.prepare();
                    // Listeners are attached before start so they are in place when playback ends.
                    player.setOnCompletionListener(new CompletionListener(this));
                    player.setOnErrorListener(new ErrorListener(this));
                    player.start();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // On failure the player is released here, as no listener will be called for it.
            if (player != null) {
                player.release();
            }
        }
    }
}
