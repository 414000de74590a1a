package com.mob.paysdk;

import lombok.Getter;
import lombok.Setter;

/** Stand-in for MobPay's PayOrder (MobTech's SDK is not served): the order handed to MobPayAPI.pay. */
@Getter
@Setter
public class PayOrder extends Order {
    private String ticketId;
    private String orderNo;
    private int amount;
    private String subject;
    private String body;
}
