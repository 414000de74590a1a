package cn.sharesdk.tencent.qq;

/** Stand-in for ShareSDK's QQ platform (MobTech's SDK is not served). */
public class QQ {
    public static final String NAME = "QQ";
}
