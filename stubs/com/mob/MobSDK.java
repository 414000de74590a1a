package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK's entry class (MobTech's SDK is not served). The real SDK finds the
 * application context itself at start-up; so does this one, from the running ActivityThread.
 */
public class MobSDK {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    /** Takes the user's privacy-policy answer; there is no MobTech server to send it to, so it completes at once. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
