/*
 * ViewPager page-change listener for GuideNewActivity in which all three callbacks have empty
 * bodies, so scrolling or selecting a guide page triggers no action from this class.
 */
package com.norvivex.commerceport.base;

import androidx.viewpager.widget.ViewPager;

class GuideNewPageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideNewActivity activity;
    GuideNewPageChangeListener(GuideNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
