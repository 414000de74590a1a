package cn.sharesdk.wechat.friends;

/** Stand-in for ShareSDK's WeChat-friends platform (MobTech's SDK is not served). */
public class Wechat {
    public static final String NAME = "Wechat";
}
