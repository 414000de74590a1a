/*
 * Dialog action that runs a fixed sequence. It dismisses the dialog, clears the stored user
 * through UserUtils, starts GuideActivity through launchActivityNewTask, and only then finishes
 * MyActivity, so the next screen is already launched when it closes.
 */
package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvivex.commerceport.base.GuideActivity;
import com.norvivex.commerceport.globals.utils.UserUtils;

//确认退出登录：清除用户信息并回到引导页
class LogoutConfirmListener implements QMUIDialogAction.ActionListener {
    final MyActivity activity;

    LogoutConfirmListener(MyActivity myactivity) {
        activity = myactivity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        dialog.dismiss();
        UserUtils.clearUser();
        activity.launchActivityNewTask(GuideActivity.class);
        activity.finish();
    }
}
