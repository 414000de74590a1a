package com.norvivex.commerceport.callback;

import android.view.View;

/**
 * <状态页重试监听接口>
 */
public interface RetryListener {

    /**
     * Called with the clicked state page (retry on an error or empty page).
     */
    void onResult(View view);

}
