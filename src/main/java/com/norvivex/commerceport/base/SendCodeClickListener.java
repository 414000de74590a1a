/*
 * Starts RegisterActivity's send-code countdown, then validates the trimmed phone number.
 */
package com.norvivex.commerceport.base;

import android.view.View;

/**
 * <自定义点击事件>
 */
class SendCodeClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    SendCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The countdown starts before validatePhone runs.
        activity.countdownTimer.start();
        activity.validatePhone(activity.etRegisterPhone.getText().toString().trim());
    }
}
