package com.norvivex.commerceport.base;

import android.content.Context;

import com.allenliu.versionchecklib.c.b_2;
import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.w;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.http.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.EditionBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;

/**
 * Version check response for the guide screen. Every path either shows the updater or calls
 * proceed, so startup never stalls.
 */
class EditionCallback extends BaseCallback<EditionBean> {
    final GuideActivity guide;
    EditionCallback(GuideActivity guide, Context context) {
        super(context);
        this.guide = guide;
    }

    /**
     * Network failure still continues startup after the toast.
     */
    @Override
    public void a(c.e.a.i.d_2<EditionBean> response) {
        ToastUtils.showRes(R.string.login_failure);
        guide.proceed();
    }

    @Override
    public void b(c.e.a.i.d_2<EditionBean> response) {
        // Only code 200 carries version data; other codes show the server message and continue.
        if (response.a().getCode() == 200) {
            guide.edition = response.a();
            // Offer an update when the installed version differs from the server's
            if (!c_2.b()
                    .equals(response.a().getData().getNewversion())) {
                guide.versionChecker = b_2.b()
                        .a(guide.buildUpdateInfo(response));
                // Enforce value 1 makes closing the update restart the app instead of continuing.
                if (response.a().getData().getEnforce() == 1) {
                    guide.versionChecker.a(() -> guide.restartApp());
                }
                guide.versionChecker.a(true);
                guide.versionChecker.a(guide.createUpdateDialog());
                guide.versionChecker.b(guide);
            } else {
                guide.proceed();
            }
        } else {
            w.a(response.a().getMsg());
            guide.proceed();
        }
    }
}
