/*
 * Closing step for a tip dialog on MyActivity. It dismisses the dialog, reloads the profile
 * through loadUserInfo, and then posts a MessageEvent with code 9 on the default EventBus. Unlike
 * FinishRunnable, it keeps the activity open.
 */
package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.norvivex.commerceport.globals.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;

class ReloadProfileRunnable implements Runnable {
    final MyActivity activity;
    final QMUITipDialog dialog;

    ReloadProfileRunnable(MyActivity myActivity, QMUITipDialog dialog) {
        this.activity = myActivity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        activity.loadUserInfo();
        EventBus.getDefault().post(new MessageEvent(9));
    }
}
