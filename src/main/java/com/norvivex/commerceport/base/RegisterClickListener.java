/*
 * Sends any click on its view to RegisterActivity.validateInput.
 */
package com.norvivex.commerceport.base;

import android.view.View;

/**
 * <自定义点击事件>
 */
class RegisterClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateInput();
    }
}
