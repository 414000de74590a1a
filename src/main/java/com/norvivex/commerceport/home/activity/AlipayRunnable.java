/*
 * Runs one Alipay payment for an order string and passes the SDK's result map back to
 * ChoicePayActivity as a handler message.
 */
package com.norvivex.commerceport.home.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayRunnable implements Runnable {
    final ChoicePayActivity activity;
    final String payInfo;

    AlipayRunnable(ChoicePayActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(this.activity);
        // payV2 blocks until the payment flow ends, and true lets the SDK show its loading view.
        Map<String, String> result = alipay.payV2(this.payInfo, true);
        Message msg = new Message();
        // PayResultHandler acts only on messages whose what is 1.
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
