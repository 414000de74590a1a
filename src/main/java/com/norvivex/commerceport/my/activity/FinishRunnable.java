package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.x;
import com.norvivex.commerceport.globals.utils.MessageEvent;

import org.greenrobot.eventbus.e_2;

/**
 * Runs after the tip delay: dismisses the dialog, posts event 9, then closes the screen.
 */
class FinishRunnable implements Runnable {
    final XgyhmActivity activity;
    final x dialog;

    FinishRunnable(XgyhmActivity xgyhmActivity, x dialog) {
        this.activity = xgyhmActivity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        e_2.a().b(new MessageEvent(9));
        activity.finish();
    }
}
