/*
 * Receives ShareSDK loop-share results: errors are logged, and the cid value from a result map is
 * forwarded to GuideActivity in a new task.
 */
package com.norvivex.commerceport.globals.base;

import android.content.Intent;

import cn.sharesdk.framework.loopshare.LoopShareResultListener;

import com.norvivex.commerceport.base.GuideActivity;

import java.util.HashMap;

class LoopShareListener implements LoopShareResultListener {
    final MyApplication application;

    LoopShareListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onError(Throwable throwable) {
        com.blankj.utilcode.util.LogUtils.e(throwable.getMessage());
    }

    @Override
    public void onResult(Object res) {
        // The result must be a HashMap; if the cid key is missing, the extra is null.
        HashMap map = (HashMap) res;
        String cid = (String) map.get("cid");
        Intent intent = new Intent(MyApplication.instance, GuideActivity.class);
        intent.putExtra("cid", cid);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

}
