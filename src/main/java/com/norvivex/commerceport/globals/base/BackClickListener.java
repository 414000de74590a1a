/*
 * Click handler that closes its web activity by calling finish on it each time the attached view
 * is tapped.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseWebActivity activity;

    BackClickListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
