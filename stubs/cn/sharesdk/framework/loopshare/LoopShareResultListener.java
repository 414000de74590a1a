package cn.sharesdk.framework.loopshare;

/** Stand-in for ShareSDK's LoopShareResultListener (MobTech's SDK is not served). */
public interface LoopShareResultListener {
    void onResult(Object result);

    void onError(Throwable throwable);
}
