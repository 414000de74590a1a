/*
 * Sets the status bar style when MainActivity's tabs change: tabs 0 and 3 get dark mode and every
 * other tab light mode. Selecting or reselecting tab 3 also posts MessageEvent(9) on the default
 * EventBus.
 */
package com.norvivex.commerceport.base;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.norvivex.commerceport.globals.utils.MessageEvent;

/**
 * <自定义Tab切换监听>
 */
class MainTabListener implements OnTabSelectListener {

    final MainActivity activity;

    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // Tab 3 posts event 9 before its status bar is set.
        if (position == 3) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(9));
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        } else if (position == 0) {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        }
    }

    @Override
    public void onTabReselect(int position) {
        // Repeats onTabSelect's logic, so tapping tab 3 again posts the event again.
        if (position == 3) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(9));
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        } else if (position == 0) {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        }
    }
}
