/*
 * Closing step for a tip dialog on XgyhmActivity. It dismisses the dialog, posts a MessageEvent
 * with code 9 on the default EventBus, and then finishes the activity.
 */
package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.norvivex.commerceport.globals.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;

class FinishRunnable implements Runnable {
    final XgyhmActivity activity;
    final QMUITipDialog dialog;

    FinishRunnable(XgyhmActivity xgyhmActivity, QMUITipDialog dialog) {
        this.activity = xgyhmActivity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        EventBus.getDefault().post(new MessageEvent(9));
        activity.finish();
    }
}
