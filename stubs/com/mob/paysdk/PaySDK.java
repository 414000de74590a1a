package com.mob.paysdk;

/**
 * Stand-in for MobPay's PaySDK (MobTech's SDK is not served; no payment channel can be had).
 * Every pay ends unpaid (pay code 1200, cancelled) unless a test first calls
 * {@link #setNextPayCode(int)}, which sets the code of the next pay only (0 = paid); it is reset
 * after that pay.
 */
public class PaySDK {
    private static Integer nextPayCode;

    public static <T extends MobPayAPI> T createMobPayAPI(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }

    /** For tests: the pay code of the next pay (0 paid, 1200 cancelled, other codes failed). */
    public static synchronized void setNextPayCode(int payCode) {
        nextPayCode = payCode;
    }

    static synchronized int takeNextPayCode() {
        int code = nextPayCode == null ? PayResult.CANCELLED : nextPayCode;
        nextPayCode = null;
        return code;
    }
}
