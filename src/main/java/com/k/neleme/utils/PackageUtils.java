package com.k.neleme.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package lookups on the device.
 */
public class PackageUtils {

    /**
     * True when the package (e.g. "com.autonavi.minimap") is installed on this device.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; only the lookup's success matters, and a missing
            // package throws.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
