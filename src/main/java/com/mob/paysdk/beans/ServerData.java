/*
 * Base for server responses. b() returns the status, c() returns the error text with null turned
 * into an empty string, and a(ServerData) is true only for non-null data whose status is 200.
 */
package com.mob.paysdk.beans;

import com.mob.tools.proguard.PrivateMemberKeeper;

public abstract class ServerData implements PrivateMemberKeeper {
    private int status;
    private String error;

    public int b() {
        return a(status);
    }

    public String c() {
        return a(error);
    }

    /** 状态码为200时表示成功 */
    public static boolean a(ServerData data) {
        return data != null && 200 == data.b();
    }

    protected static int a(int val) {
        return val;
    }

    protected static String a(String val) {
        return val == null ? "" : val;
    }

}
