/*
 * Action for the cancel-account dialog's confirm button. If the terms box is unticked, it only
 * toasts a request to tick it. If the box is ticked but remainingTime is still 1000 or more, it
 * toasts the seconds left. Once remainingTime / 1000 is zero, it toasts success, dismisses the
 * dialog, clears the stored user, opens GuideActivity as a new task and finishes MyActivity.
 */
package com.norvivex.commerceport.my.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvivex.commerceport.base.GuideActivity;
import com.norvivex.commerceport.globals.utils.UserUtils;

/**
 * Account cancellation needs the terms box ticked and the countdown finished.
 */
class CancelAccountConfirmListener implements QMUIDialogAction.ActionListener {
    final MyActivity activity;
    final QMUIDialog.CheckBoxMessageDialogBuilder agreementCheck;


    CancelAccountConfirmListener(MyActivity myActivity, QMUIDialog.CheckBoxMessageDialogBuilder checkBuilder) {
        this.activity = myActivity;
        this.agreementCheck = checkBuilder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        if (agreementCheck.isChecked()) {
            if (activity.remainingTime / 1000 == 0) {
                ToastUtils.showShort("注销成功，15天后账户自动注销！");
                dialog.dismiss();
                UserUtils.clearUser();
                activity.launchActivityNewTask(GuideActivity.class);
                activity.finish();
                // This return keeps the seconds-left toast from also showing.
                return;
            }

            ToastUtils.showShort("请认真阅读注销条款,剩余时间：" + (activity.remainingTime / 1000) + "秒!");
            return;
        }
        ToastUtils.showShort("请勾选注销账户条款！");
    }
}
