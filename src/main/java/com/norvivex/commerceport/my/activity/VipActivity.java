/*
 * Builds a two-tab screen whose tabs switch between VipOneFragment and VipTwoFragment inside the
 * fl_vip container, using CommonTabLayout's fragment mode.
 */
package com.norvivex.commerceport.my.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.entity.TabEntity;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.my.fragment.VipOneFragment;
import com.norvivex.commerceport.my.fragment.VipTwoFragment;

import java.util.ArrayList;

public class VipActivity extends BaseActivity {
    @BindView(R.id.ctl_vip)
    CommonTabLayout ctlVip;
    @BindView(R.id.fl_vip)
    FrameLayout flVip;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The number of tabs comes from this array. The two icon arrays are read only at indexes 0 and
     * 1, and every icon value is 0.
     */
    private final String[] tabTitles = {"一级团队", "二级团队"};
    private int[] selectedIcons = {0, 0, 0, 0};
    private int[] unselectedIcons = {0, 0, 0, 0};
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();

    private void initTabs() {
        // Each title pairs with the icon entries at the same index. initTabs runs only once, from
        // initViews, and tabEntities and mFragments are only ever added to.
        for (int i = 0; i < this.tabTitles.length; i++) {
            this.tabEntities.add(new TabEntity(this.tabTitles[i], this.selectedIcons[i], this.unselectedIcons[i]));
        }
        VipOneFragment vipOneFragment = new VipOneFragment();
        VipTwoFragment vipTwoFragment = new VipTwoFragment();
        // Fragments are added in tab order, so tab 0 shows VipOneFragment and tab 1 shows
        // VipTwoFragment. The list must have as many entries as tabEntities.
        this.mFragments.add(vipOneFragment);
        this.mFragments.add(vipTwoFragment);
        this.ctlVip.setTabData(this.tabEntities, this, R.id.fl_vip, this.mFragments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("我的团队");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
        initTabs();
    }
}
