/*
 * Click handler that opens LoginActivity through launchActivityNewTask and then finishes
 * GuideNewActivity, so the guide screen leaves the back stack.
 */
package com.norvivex.commerceport.base;

import android.view.View;

class GuideNewClickListener implements View.OnClickListener {
    final GuideNewActivity activity;
    GuideNewClickListener(GuideNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.launchActivityNewTask(LoginActivity.class);
        activity.finish();

    }
}
