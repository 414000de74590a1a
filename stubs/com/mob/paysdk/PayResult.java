package com.mob.paysdk;

/** Stand-in for MobPay's PayResult (MobTech's SDK is not served): 0 paid, 1200 cancelled, other codes failed. */
public class PayResult {
    static final int CANCELLED = 1200;
    private final int payCode;

    PayResult(int payCode) {
        this.payCode = payCode;
    }

    public int getPayCode() {
        return payCode;
    }
}
