/*
 * Hosts the main screen: four tabs in a CommonTabLayout, each switching a fragment inside
 * fl_change. onCreate sends the user to GuideActivity when the app status is STATUS_RECYCLE.
 * Otherwise it binds the views, initialises UserUtils and builds the tabs. Resources are pinned to
 * a default configuration, and two back presses within two seconds close every activity.
 */
package com.norvivex.commerceport.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.entity.TabEntity;
import com.norvivex.commerceport.dynamic.fragment.DynamicFragment;
import com.norvivex.commerceport.globals.utils.AppSettings;
import com.norvivex.commerceport.globals.utils.AppStatus;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.fragment.JycFragment;
import com.norvivex.commerceport.my.fragment.GrzzFragment;
import com.norvivex.commerceport.rule.fragment.PtgzFragment;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    private Unbinder butterknifeUnbinder;
    @BindView(R.id.tl_2)
    CommonTabLayout tl2;
    @BindView(R.id.fl_change)
    FrameLayout flChange;

    /**
     * The titles, selected icons, unselected icons and fragments are matched by index, so all four
     * lists must keep the same order and length.
     */
    private String[] tabTitles = {"酒友财", "新闻中心", "平台规则", "个人中心"};
    private int[] tabSelectedIcons = {R.mipmap.tab_jyc_on, R.mipmap.tab_news_on, R.mipmap.tab_rule_on, R.mipmap.tab_my_on};
    private int[] tabUnselectedIcons = {R.mipmap.tab_jyc, R.mipmap.tab_news, R.mipmap.tab_rule, R.mipmap.tab_my};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private long exitTime = 0;

    private void setupTabs() {
        JycFragment jycFragment = new JycFragment();
        DynamicFragment dynamicFragment = new DynamicFragment();
        PtgzFragment ptgzFragment = new PtgzFragment();
        GrzzFragment grzzFragment = new GrzzFragment();
        // The insertion order here must follow tabTitles: index 0 is the 酒友财 tab and index 3 the
        // personal centre tab.
        mFragments.add(jycFragment);
        mFragments.add(dynamicFragment);
        mFragments.add(ptgzFragment);
        mFragments.add(grzzFragment);
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabSelectedIcons[i], tabUnselectedIcons[i]));
        }
        // The tab layout swaps the fragment at the chosen index into the fl_change container.
        tl2.setTabData(tabEntities, MainActivity.this, R.id.fl_change, mFragments);
        tl2.setOnTabSelectListener(new MainTabListener(this));
    }

    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults, such as a font scale of 1, so system
        // font-size settings do not enlarge this screen's text.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the recycle status no content view is set, so tl2 is never bound and setupTabs must
        // not run.
        if (AppSettings.getInstance().getValue() == AppStatus.STATUS_RECYCLE) {
            Intent intent = new Intent(MainActivity.this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            setContentView(R.layout.activity_main);
            // Views must be bound before setupTabs, because setupTabs uses tl2.
            butterknifeUnbinder = ButterKnife.bind(this);
            //初始化UserUtils
            UserUtils.init(this);
            setupTabs();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        butterknifeUnbinder = null;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //按返回键两下退出app
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                long currentTimeMillis = System.currentTimeMillis();
                // Same two-press rule as the login screen: a press more than 2000 ms after the
                // last toast shows the toast again and is consumed.
                if ((currentTimeMillis - exitTime) > 2000) {
                    ToastUtils.showShort("再按一次退出程序！");
                    exitTime = currentTimeMillis;
                    return true;
                } else {
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
