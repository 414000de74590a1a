package com.norvivex.commerceport.base;

import com.flyco.tablayout.a.b_2;
import com.qmuiteam.qmui.d.l;
import com.norvivex.commerceport.globals.utils.MessageEvent;

/**
 * <自定义Tab切换监听>
 */
class MainTabListener implements b_2 {

    final MainActivity activity;

    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
        // Tab 3 also posts event 9 before applying the same status bar style as tab 0.
        if (position == 3) {
            org.greenrobot.eventbus.e_2.a().b(new MessageEvent(9));
            // Tabs 0 and 3 use one status bar mode, all other tabs the other.
            l.a(activity);
        } else if (position == 0) {
            l.a(activity);
        } else {
            l.b(activity);
        }
    }

    @Override
    public void b(int position) {
        // Reselection repeats the same handling as selection.
        if (position == 3) {
            org.greenrobot.eventbus.e_2.a().b(new MessageEvent(9));
            l.a(activity);
        } else if (position == 0) {
            l.a(activity);
        } else {
            l.b(activity);
        }
    }
}
