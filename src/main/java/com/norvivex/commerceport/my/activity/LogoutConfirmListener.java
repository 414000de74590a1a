package com.norvivex.commerceport.my.activity;

import com.blankj.utilcode.util.w;
import com.qmuiteam.qmui.widget.dialog.q;
import com.qmuiteam.qmui.widget.dialog.u;
import com.norvivex.commerceport.base.GuideActivity;
import com.norvivex.commerceport.globals.utils.UserUtils;

/**
 * Logout needs the terms box ticked and the countdown finished.
 */
class LogoutConfirmListener implements u.a_2 {
    final MyActivity activity;
    final q.a_2 agreementCheck;


    LogoutConfirmListener(MyActivity myActivity, q.a_2 checkBuilder) {
        this.activity = myActivity;
        this.agreementCheck = checkBuilder;
    }

    @Override
    public void a(q dialog, int i) {
        if (agreementCheck.c()) {
            // Integer division means under 1000 ms left counts as finished; for example, 999 /
            // 1000 == 0.
            if (activity.startTime / 1000 == 0) {
                w.a("注销成功，15天后账户自动注销！");
                dialog.dismiss();
                UserUtils.logout();
                activity.launchActivityNewTask(GuideActivity.class);
                activity.finish();
                return;
            }

            w.a("请认真阅读注销条款,剩余时间：" + (activity.startTime / 1000) + "秒!");
            return;
        }
        w.a("请勾选注销账户条款！");
    }
}
