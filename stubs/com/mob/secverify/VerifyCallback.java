package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

/** Stand-in for SecVerify's VerifyCallback (MobTech's SDK is not served). */
public abstract class VerifyCallback {
    public abstract void onComplete(VerifyResult data);

    public abstract void onFailure(VerifyException e);

    public abstract void onOtherLogin();

    public abstract void onUserCanceled();
}
