/*
 * Shows a screen with a title bar above one large bundled image in a zoomable view. initViews sets
 * up the title bar and then calls loadImage. loadImage fixes the view's minimum scale type and
 * asks Glide to fetch the image resource, passing the result to a SubsamplingImageTarget built on
 * this activity.
 */
package com.norvivex.commerceport.my.activity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;

public class AboutUsActivity extends BaseActivity {


    /**
     * Filled in by AboutUsActivity_ViewBinding and nulled by its unbind, so loadImage must only
     * run while the views are bound.
     */
    @BindView(R.id.subsamplingScaleImageView)
    SubsamplingScaleImageView subsamplingScaleImageView;

    private void loadImage() {
        // The scale type is set before loading so the first tile pass already uses it.
        subsamplingScaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);

        // downloadOnly delivers the fetched source to the target instead of a decoded bitmap for
        // an ImageView.
        Glide.with(this)
                .load(R.mipmap.gsjj)
                .downloadOnly(new SubsamplingImageTarget(this));
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("公司简介");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
        loadImage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
