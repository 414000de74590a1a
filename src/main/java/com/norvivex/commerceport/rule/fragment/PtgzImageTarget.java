/*
 * Glide target that receives the downloaded rule image file and shows it in the fragment's scale
 * view.
 */
package com.norvivex.commerceport.rule.fragment;

import android.graphics.PointF;
import android.net.Uri;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;

import java.io.File;

class PtgzImageTarget extends SimpleTarget<File> {

    final PtgzFragment fragment;

    PtgzImageTarget(PtgzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // The image opens at scale 1 with its centre at the source origin and no rotation, limited
        // by the minimum scale type set earlier.
        fragment.ssivPtgz.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1f, new PointF(0, 0), 0));
    }
}
