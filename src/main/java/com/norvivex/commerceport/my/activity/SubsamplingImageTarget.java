/*
 * Glide target that receives a downloaded image as a File and shows it in AboutUsActivity's
 * subsampling view. That view decodes the image in tiles, so large images can be zoomed without
 * loading them whole.
 */
package com.norvivex.commerceport.my.activity;

import android.graphics.PointF;
import android.net.Uri;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;

import java.io.File;

/**
 * 关于我们 - 大图预览
 */
class SubsamplingImageTarget extends SimpleTarget<File> {
    final AboutUsActivity activity;

    SubsamplingImageTarget(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // The initial view state uses scale 1.0, centre point (0, 0) and orientation 0.
        activity.subsamplingScaleImageView.setImage(ImageSource.uri(Uri.fromFile(resource)),
                new ImageViewState(1.0F, new PointF(0, 0), 0));
    }
}
