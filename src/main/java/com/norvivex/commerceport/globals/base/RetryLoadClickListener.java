/*
 * Retry handler for the web error view: with no network connection it only shows a toast;
 * otherwise it reloads the activity's url, hides the error view and shows the started view.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;

import com.norvivex.commerceport.globals.utils.MoneyUtils;

class RetryLoadClickListener implements View.OnClickListener {
    final BaseWebActivity activity;

    RetryLoadClickListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!MoneyUtils.isNetworkConnected(activity)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请检查网络连接");
        } else {
            activity.wvBase.loadUrl(activity.url);
            // WebPageClient.onPageFinished hides webStarted again once the reload completes.
            activity.webviewError.setVisibility(View.GONE);
            activity.webStarted.setVisibility(View.VISIBLE);
        }
    }
}
