package com.mob.paysdk;

/** Stand-in for MobPay's OnPayListener (MobTech's SDK is not served). */
public interface OnPayListener<T extends Order> {
    boolean onWillPay(String ticketId, T order, MobPayAPI api);

    void onPayEnd(PayResult payResult, T order, MobPayAPI api);
}
