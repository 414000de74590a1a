/*
 * Drives RegisterActivity's send-code button: disabled and showing remaining seconds while
 * ticking, then enabled with its normal background and new text when done.
 */
package com.norvivex.commerceport.base;

import android.os.CountDownTimer;

import com.norvivex.commerceport.R;

/**
 * <自定义倒计时器>
 */
class RegisterCountdownTimer extends CountDownTimer {

    final RegisterActivity activity;

    RegisterCountdownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.btRegisterDx.setEnabled(true);
        activity.btRegisterDx.setBackgroundResource(R.drawable.btn_login_shape);
        activity.btRegisterDx.setText("\u91cd\u65b0\u53d1\u9001");
    }

    @Override
    public void onTick(long ms) {
        activity.btRegisterDx.setEnabled(false);
        activity.btRegisterDx.setBackgroundResource(R.drawable.shape_rouad_gray);
        // Seconds are truncated, so 59,500 ms shows 59.
        activity.btRegisterDx.setText(ms / 1000 + "\u79d2");
    }
}
