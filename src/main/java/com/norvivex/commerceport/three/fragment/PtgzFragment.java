/*
 * Displays one large drawable in a zoomable view that decodes it in tiles. Once the views are
 * bound, Glide copies the drawable into its disk cache as a file, and the callback hands that
 * file's URI to the view instead of a full bitmap.
 */
package com.norvivex.commerceport.three.fragment;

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

public class PtgzFragment extends BaseFragment {
    @BindView(R.id.ssiv_ptgz)
    SubsamplingScaleImageView ssivPtgz;

    @Override
    protected void initViews() {
        initIv();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ptgz_fragment;
    }

    private void initIv() {
        // Center-crop as the minimum scale means the user cannot zoom out past the point where the
        // image covers the whole view.
        ssivPtgz.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        Glide.with(this)
                .load(R.drawable.icon_ptgz_one)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // The state asks for scale 1, a centre at source point (0,0) and rotation
                        // 0, replacing the view's default starting position.
                        ssivPtgz.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1, new PointF(0, 0), 0));
                    }
                });
    }
}
