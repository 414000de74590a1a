/*
 * Final-step SecVerify callback: a completed verification passes its VerifyResult to
 * loginWithOneKeyToken(), a failure goes to handleOneKeyError(), and cancelling or choosing
 * another login method only dismisses the loading dialog.
 */
package com.norvivex.commerceport.base;

import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

class SecVerifyCallback extends VerifyCallback {
    final LoginActivity activity;
    SecVerifyCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(VerifyException e) {
        activity.handleOneKeyError(e);
    }

    @Override
    public void onOtherLogin() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onUserCanceled() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onComplete(VerifyResult data) {
        activity.loginWithOneKeyToken(data);
    }
}
