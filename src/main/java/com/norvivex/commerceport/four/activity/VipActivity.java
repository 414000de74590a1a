/*
 * Shows a screen with a titled toolbar over a two-tab layout whose tabs switch between
 * VipOneFragment and VipTwoFragment inside the fl_vip container. initViews sets up the toolbar,
 * then builds the tab entries and the fragments and hands both lists to CommonTabLayout, which
 * shows the fragment for the selected tab.
 */
package com.norvivex.commerceport.four.activity;

import androidx.fragment.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.four.fragment.VipOneFragment;
import com.norvivex.commerceport.four.fragment.VipTwoFragment;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.common.entity.TabEntity;

import java.util.ArrayList;

public class VipActivity extends BaseActivity {

    @BindView(R.id.ctl_vip)
    CommonTabLayout ctlVip;
    @BindView(R.id.fl_vip)
    FrameLayout flVip;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The title count drives the tab loop, so each title needs entries at the same index in both
     * icon arrays.
     */
    private final String[] mTitles = {"一级团队", "二级团队"};
    private int[] mIconUnselectIds = {
            0, 0,
            0, 0};
    private int[] mIconSelectIds = {
            0, 0,
            0, 0};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("我的团队")
                .setShowBack(true)
                .setShowShare(false)
                .hideLine()
                .setHeight(true);
        initZc();
    }

    private void initZc() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        VipOneFragment vipOneFragment = new VipOneFragment();
        VipTwoFragment vipTwoFragment = new VipTwoFragment();
        //两个Fragment
        mFragments.add(vipOneFragment);
        mFragments.add(vipTwoFragment);

        // Fragments are passed in the same order as the tab entries, so tab i shows mFragments[i];
        // both lists must already be filled when this runs.
        ctlVip.setTabData(mTabEntities, this, R.id.fl_vip, mFragments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }
}
