/*
 * Wraps one private SharedPreferences file holding the remembered login (account, remember flag,
 * user id) and an integer "first" value. init must run before any other method, because every
 * getter and setter uses the static preferences and editor that it sets.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUserUtils {

    // UserUtils's file: one store of the signed-in user for both code generations
    private static final String NAME = "c";
    private static SharedPreferences mPreferences;
    /**
     * One editor is shared by every write method, and each write ends with apply or commit, so no
     * edits stay pending between calls.
     */
    private static SharedPreferences.Editor mEditor;

    /**
     * Private constructor, so the class is only used through its static methods.
     */
    private CacheUserUtils() {

    }

    public static boolean remember() {
        return mPreferences.getBoolean("remember", false);
    }

    public static String account() {
        return mPreferences.getString("account", "");
    }

    public static String password() {
        return mPreferences.getString("password", "");
    }

    /**
     * Returns 0 when no id has been saved, or after deleteUserInfo or clear.
     */
    public static int user_id() {
        return mPreferences.getInt("user_id", 0);
    }

    public static int getFirst() {
        return mPreferences.getInt("first", 0);
    }

    public static void init(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    public static void saveUser(String account, String password, boolean remember, int user_id) {
        mEditor.putString("account", account);
        mEditor.remove("password");
        mEditor.putBoolean("remember", remember);
        mEditor.putInt("user_id", user_id);
        mEditor.apply();
    }

    public static void saveUserId(int user_id) {
        mEditor.putInt("user_id", user_id);
        mEditor.apply();
    }

    public static void deleteUserInfo() {
        mEditor.remove("user_id");
        mEditor.remove("account");
        mEditor.remove("password");
        mEditor.remove("remember");
        mEditor.remove("user_id");
        // commit writes synchronously, unlike the apply calls elsewhere, so the removal is on disk
        // before this returns.
        mEditor.commit();
    }

    public static void saveFirst(int first) {
        mEditor.putInt("first", first);
        mEditor.apply();
    }

    /**
     * Removes every key in the file, including "first", not only the login data.
     */
    public static void clear() {
        mEditor.clear();
        mEditor.commit();
    }

}
