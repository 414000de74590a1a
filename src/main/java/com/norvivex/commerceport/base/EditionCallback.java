/*
 * Handles the server's version-check reply for GuideActivity by either starting an update download
 * through AllenVersionChecker or letting the guide screen continue with proceed(). The reply is
 * stored in guide.edition and the checker in guide.versionChecker, where the guide's
 * buildUpdateInfo(), createUpdateDialog() and restartApp() work with them. The update branch is
 * the only path that does not call proceed().
 */
package com.norvivex.commerceport.base;

import android.content.Context;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.blankj.utilcode.util.AppUtils;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.EditionBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;

class EditionCallback extends BaseCallback<EditionBean> {
    final GuideActivity guide;
    EditionCallback(GuideActivity guide, Context context) {
        super(context);
        this.guide = guide;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<EditionBean> response) {
        // A failed request still calls proceed(), so the guide screen is not left waiting on a
        // missing version reply.
        ToastUtils.showToastResource(R.string.login_failure);
        guide.proceed();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<EditionBean> response) {
        // Only code 200 carries version data; any other code shows the server's message and
        // continues.
        if (response.body().getCode() == 200) {
            guide.edition = response.body();
            // Offer an update when the installed version differs from the server's
            if (!AppUtils.getAppVersionName()
                    .equals(response.body().getData().getNewversion())) {
                guide.versionChecker = AllenVersionChecker.getInstance()
                        .downloadOnly(guide.buildUpdateInfo(response));
                // An enforce value of 1 makes the update mandatory by routing the force-update
                // listener to guide.restartApp(); any other value leaves the update optional.
                if (response.body().getData().getEnforce() == 1) {
                    guide.versionChecker.setForceUpdateListener(() -> guide.restartApp());
                }
                // Requests a fresh download instead of reusing a file fetched earlier.
                guide.versionChecker.setForceRedownload(true);
                guide.versionChecker.setCustomVersionDialogListener(guide.createUpdateDialog());
                // Starts the check with the guide as its context; this branch does not call
                // proceed().
                guide.versionChecker.executeMission(guide);
            } else {
                guide.proceed();
            }
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
            guide.proceed();
        }
    }
}
