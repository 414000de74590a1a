/*
 * Binds GuideNewActivity's pager field to the guide_vp view and clears it on unbind.
 */
package com.norvivex.commerceport.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

/**
 * <新手指引页 注解解析类>
 */
public class GuideNewActivity_ViewBinding implements Unbinder {

    private GuideNewActivity target;

    public GuideNewActivity_ViewBinding(GuideNewActivity target, View source) {
        this.target = target;
        // Throws if source has no guide_vp view or it is not a ViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GuideNewActivity target = this.target;
        // A second unbind throws, since the first cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mViewPager = null;
    }
}
