package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.x;
import com.norvivex.commerceport.globals.utils.MessageEvent;

import org.greenrobot.eventbus.e_2;

/**
 * After the dialog closes, the profile is reloaded and event 9 is posted so other screens refresh.
 */
class ExitRunnable implements Runnable {
    final MyActivity activity;
    final x dialog;

    ExitRunnable(MyActivity myActivity, x dialog) {
        this.activity = myActivity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        activity.loadUserInfo();
        e_2.a().b(new MessageEvent(9));
    }
}
