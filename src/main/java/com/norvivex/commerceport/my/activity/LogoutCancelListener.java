/*
 * Cancel-side dialog action for MyActivity. It only dismisses the dialog and leaves the stored
 * user and the current screen untouched.
 */
package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class LogoutCancelListener implements QMUIDialogAction.ActionListener {
    final MyActivity activity;

    LogoutCancelListener(MyActivity myactivity) {
        activity = myactivity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        dialog.dismiss();
    }
}
