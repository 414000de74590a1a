package cn.sharesdk.wechat.moments;

/** Stand-in for ShareSDK's WeChat-moments platform (MobTech's SDK is not served). */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
