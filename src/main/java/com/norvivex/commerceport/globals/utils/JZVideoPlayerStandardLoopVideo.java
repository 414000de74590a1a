/*
 * A JZ standard video player that restarts playback each time the video completes. Its
 * constructors and click handling defer to the parent class.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * Every call to onStateAutoComplete() runs startVideo() right after the parent's, so the video loops.
 */
public class JZVideoPlayerStandardLoopVideo extends JzvdStd {
    private int videoId;

    public JZVideoPlayerStandardLoopVideo(Context context) {
        super(context);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Called after super, so the parent's completion handling has already run when playback
        // starts again.
        startVideo();
    }

    public JZVideoPlayerStandardLoopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    public void setVideoId(int id) {
        videoId = id;
    }
}
