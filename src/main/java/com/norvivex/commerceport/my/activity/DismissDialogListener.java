/*
 * Dialog action for MyActivity that only closes the dialog it was pressed in, whatever the action
 * index. Nothing else runs.
 */
package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class DismissDialogListener implements QMUIDialogAction.ActionListener {
    final MyActivity activity;

    DismissDialogListener(MyActivity myActivity) {
        this.activity = myActivity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        dialog.dismiss();
    }
}
