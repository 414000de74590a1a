package com.mob.paysdk;

/** Stand-in for MobPay's Alipay channel (MobTech's SDK is not served); see MobPayAPI. */
public class AliPayAPI extends MobPayAPI {
}
