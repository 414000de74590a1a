/*
 * QMUI dialog action listener whose click only dismisses the dialog it belongs to, whatever the
 * action index, and leaves LoginActivity as it was.
 */
package com.norvivex.commerceport.base;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class LoginDialogButtonListener implements QMUIDialogAction.ActionListener {
    final LoginActivity activity;
    LoginDialogButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
