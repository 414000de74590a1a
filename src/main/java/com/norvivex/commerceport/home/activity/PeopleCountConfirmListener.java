/*
 * Confirm button of the diner-count dialog. It reads the builder's edit text, and when the text is
 * not empty, shows it on BindingOrderActivity's people item and stores it as peopleCount before
 * closing the dialog.
 */
package com.norvivex.commerceport.home.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

class PeopleCountConfirmListener implements QMUIDialogAction.ActionListener {
    final BindingOrderActivity activity;
    final QMUIDialog.EditTextDialogBuilder dialog;

    PeopleCountConfirmListener(BindingOrderActivity activity, QMUIDialog.EditTextDialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        CharSequence text = this.dialog.getEditText().getText();
        // Empty input keeps the dialog open and shows a prompt toast. For input 4, the item reads
        // "4 人" and peopleCount becomes "4", with no numeric check.
        if (text != null && text.length() > 0) {
            this.activity.peopleItem.setOrientation(QMUICommonListItemView.HORIZONTAL);
            this.activity.peopleItem.setDetailText(text + " 人");
            this.activity.peopleCount = text.toString();
            dialog.dismiss();
        } else {
            ToastUtils.showShort("请填入就餐人数");
        }
    }
}
