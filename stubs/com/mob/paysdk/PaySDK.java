package com.mob.paysdk;

/**
 * Stand-in for MobPay's PaySDK (MobTech's SDK is not served; no payment channel can be had).
 * Every pay ends unpaid (pay code 1200, cancelled) unless a test first calls
 * {@link #setNextPayCode(int)}, which sets the code of the next pay only (0 = paid); it is reset
 * after that pay. The order of the latest pay is kept for tests ({@link #lastOrder()}).
 */
public class PaySDK {
    private static Integer nextPayCode;
    private static Order lastOrder;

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

    /** For tests: the order the latest pay was asked for, or null. */
    public static synchronized Order lastOrder() {
        return lastOrder;
    }

    static synchronized int takeNextPayCode(Order order) {
        lastOrder = order;
        int code = nextPayCode == null ? PayResult.CANCELLED : nextPayCode;
        nextPayCode = null;
        return code;
    }
}
