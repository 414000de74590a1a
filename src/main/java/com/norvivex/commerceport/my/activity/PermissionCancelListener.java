/*
 * QMUI dialog action that closes the dialog it belongs to when pressed and does nothing else; it
 * keeps a reference to the MyActivity that built it.
 */
package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class PermissionCancelListener implements QMUIDialogAction.ActionListener {
    final MyActivity activity;

    PermissionCancelListener(MyActivity myActivity) {
        this.activity = myActivity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        dialog.dismiss();
    }
}
