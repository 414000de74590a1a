/*
 * Each time the carousel selects a page, sets the fragment's background to a blurred copy of that
 * page's image; scroll callbacks do nothing.
 */
package com.norvivex.commerceport.home.fragment;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

class BannerPageListener implements ViewPager.OnPageChangeListener {
    final JycFragment fragment;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    BannerPageListener(JycFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // position indexes bannerUrls, the same list given to the carousel; any exception from
            // the load is caught and discarded, which leaves the previous background in place.
            Glide.with(this.fragment.getContext()).load(this.fragment.bannerUrls.get(position)).apply(RequestOptions.bitmapTransform(new BlurTransformation(25))).into(this.fragment.ivBg);
        } catch (Exception e) {
        }
    }
}
