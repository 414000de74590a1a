/*
 * Fills the screen with one large drawable in a zoomable view that reads it from a file in tiles.
 * Glide writes the drawable to its cache as a file once the views are bound, and the callback
 * passes that file's URI to the view.
 */
package com.norvivex.commerceport.two.fragment;

import android.graphics.PointF;
import android.net.Uri;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseFragment;

import java.io.File;

/**
 * 公司简介2
 */
public class Gsjj2Fragment extends BaseFragment {
    @BindView(R.id.ssiv_gsjj)
    SubsamplingScaleImageView ssivGsjj;

    @Override
    protected void initViews() {
        initIv();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gsjj2_fragment;
    }

    private void initIv() {
        // A center-crop minimum scale stops zooming out beyond the point where the image covers
        // the whole view.
        ssivGsjj.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        Glide.with(this)
                .load(R.drawable.icon_gsjj_one)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // Scale 1, a centre at source point (0,0) and rotation 0 make up the state
                        // the image opens with, in place of the view's default start.
                        ssivGsjj.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1, new PointF(0, 0), 0));
                    }
                });
    }
}
