/*
 * SecVerify operation callback for LoginActivity. Completion moves on to startOneKeyVerify() and
 * failure hands the VerifyException to handleOneKeyError(); the Void result carries no data.
 */
package com.norvivex.commerceport.base;

import com.mob.secverify.OperationCallback;
import com.mob.secverify.common.exception.VerifyException;

class LoginOperationCallback extends OperationCallback<Void> {
    final LoginActivity activity;
    LoginOperationCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Void data) {
        activity.startOneKeyVerify();
    }

    @Override
    public void onFailure(VerifyException e) {
        activity.handleOneKeyError(e);
    }
}
