/*
 * Sets up a titled screen with two tabs, PacketsGetFragment and PacketsUseFragment, which the tab
 * layout swaps inside the fl_packets frame. initViews configures the title bar and then builds the
 * tabs.
 */
package com.norvivex.commerceport.my.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.entity.TabEntity;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.my.fragment.PacketsGetFragment;
import com.norvivex.commerceport.my.fragment.PacketsUseFragment;

import java.util.ArrayList;

public class PacketsDetailsActivity extends BaseActivity {

    @BindView(R.id.ctl_packets) CommonTabLayout ctlPackets;
    @BindView(R.id.fl_packets) FrameLayout flPackets;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Only the titles array sets the tab count; the count and id arrays have four entries, and the
     * loop reads just the first two.
     */
    private final String[] titles = {"红包获得", "红包使用"};
    private int[] tabCounts = {0, 0, 0, 0};
    private int[] tabIds = { 0, 0, 0, 0 };
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private void initTabs()
    {
        // Each TabEntity takes the title, id and count at the same index, so the three arrays must
        // stay aligned.
        for (int i = 0; i < titles.length; i++)
        {
            tabEntities.add(new TabEntity(titles[i], tabIds[i],
                    tabCounts[i]));
        }

        PacketsGetFragment packetsGetFragment = new PacketsGetFragment();
        PacketsUseFragment packetsUseFragment = new PacketsUseFragment();

        mFragments.add(packetsGetFragment);
        mFragments.add(packetsUseFragment);

        // The fragment list order must match the tab entry order, since the layout pairs them by
        // index.
        ctlPackets.setTabData(tabEntities, this, R.id.fl_packets, mFragments);
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBar;

        titleBar = new TitleBarHelper(this);
        titleBar.setTitle("红包详情");
        titleBar.showBackButton(true);
        titleBar.showRightButton(false);
        titleBar.setToolbarVisible(true);


        initTabs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_packets_details;
    }
}
