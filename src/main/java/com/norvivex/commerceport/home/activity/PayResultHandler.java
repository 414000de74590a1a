/*
 * Turns an Alipay result map, sent with what set to 1, into navigation or a toast. Status 9000
 * opens SuccessfulPaymentActivity with the formatted amount and choice 1, then closes the payment
 * screen. Status 6001 shows a cancel toast, and every other status shows a failure toast.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.globals.utils.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {
    final ChoicePayActivity activity;

    PayResultHandler(ChoicePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) return;
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // TextUtils.equals accepts null, so a missing status falls through to the failure toast.
        if (TextUtils.equals(resultStatus, "9000")) {
            // 判断resultStatus 为9000则代表支付成功
            Intent intent = new Intent();
            intent.putExtra("money", MoneyUtils.formatMoney(this.activity.moneyText));
            intent.putExtra("choice", 1);
            intent.setClass(activity, SuccessfulPaymentActivity.class);
            activity.startActivity(intent);
            // finish removes the payment screen, so pressing back on the success page does not
            // return to it.
            activity.finish();
        } else if (TextUtils.equals(resultStatus, "6001")) {
            // 用户中途取消
            ToastUtils.showShort("支付取消");
        } else {
            ToastUtils.showShort("支付失败");
        }
    }
}
