/*
 * Static access to a private SharedPreferences file named c, holding the account, user id, token
 * and two int flags. init must run before any other method, because prefs and editor stay null
 * until then. Every setter writes through the one shared editor.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户工具类
 */

public class UserUtils {
    private static final String PREFS_NAME = "c";
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static int getFirst() {
        // Missing keys read as 0 for ints and as an empty string for strings.
        return prefs.getInt("first", 0);
    }

    public static String getAccount() {
        return prefs.getString("account", "");
    }

    public static int getPrivates() {
        return prefs.getInt("privates", 0);
    }

    public static String getToken() {
        return prefs.getString("token", "");
    }

    public static int getUserId() {
        return prefs.getInt("user_id", 0);
    }

    public static void setPrivates(int privates) {
        editor.putInt("privates", privates);
        editor.apply();
    }

    /**
     * The password argument is not stored, and any saved password is removed.
     */
    public static void saveAccount(String account, String password, boolean remember, int userId) {
        editor.putString("account", account);
        editor.remove("password");
        editor.putBoolean("remember", remember);
        editor.putInt("user_id", userId);
        editor.apply();
    }

    public static void setToken(String token) {
        editor.putString("token", token);
        editor.apply();
    }

    /**
     * 退出登录时清除保存的用户信息
     */
    public static void clearUser() {
        editor.remove("user_id");
        editor.remove("account");
        editor.remove("password");
        editor.remove("remember");
        editor.remove("user_id");
        editor.remove("mobile");
        editor.remove("token");
        // commit writes synchronously, unlike the apply used by the setters, so the cleared data
        // is on disk when this returns.
        editor.commit();
    }

    public static void setFirst(int i) {
        editor.putInt("first", i);
        editor.apply();
    }
}
