/*
 * Cancel button of BindingOrderActivity's diner-count dialog. It only dismisses the dialog and
 * leaves the stored count and the item's text unchanged.
 */
package com.norvivex.commerceport.home.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class PeopleCountCancelListener implements QMUIDialogAction.ActionListener {
    final BindingOrderActivity activity;

    PeopleCountCancelListener(BindingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
