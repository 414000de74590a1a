package com.mob.paysdk;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for MobPay's MobPayAPI (MobTech's SDK is not served): gives the order a ticket id,
 * asks onWillPay (true stops the payment), then answers onPayEnd on the main thread with the
 * PayResult that PaySDK hands out (unpaid unless a test set it).
 */
public abstract class MobPayAPI {
    public <T extends Order> void pay(final T order, final OnPayListener<T> listener) {
        String ticketId = UUID.randomUUID().toString();
        order.setTicketId(ticketId);
        if (listener.onWillPay(ticketId, order, this)) {
            return;
        }
        final PayResult result = new PayResult(PaySDK.takeNextPayCode(order));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayEnd(result, order, this));
    }
}
