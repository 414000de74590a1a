package cn.sharesdk.framework;

import cn.sharesdk.framework.loopshare.LoopShareResultListener;

/**
 * Stand-in for MobTech ShareSDK (not served). Loop share hands back the parameters of a share
 * link the app was opened from; with no ShareSDK server there is none, so the listener is not called.
 */
public class ShareSDK {
    public static void prepareLoopShare(LoopShareResultListener listener) {
    }
}
