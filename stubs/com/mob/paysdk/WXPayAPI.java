package com.mob.paysdk;

/** Stand-in for MobPay's WeChat Pay channel (MobTech's SDK is not served); see MobPayAPI. */
public class WXPayAPI extends MobPayAPI {
}
