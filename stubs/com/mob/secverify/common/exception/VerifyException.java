package com.mob.secverify.common.exception;

/** Stand-in for SecVerify's VerifyException (MobTech's SDK is not served). */
public class VerifyException extends Exception {
    public VerifyException(String message) {
        super(message);
    }
}
