package com.norvivex.commerceport.callback;

import android.view.View;

/**
 * <标记接口>
 */
public interface Sentinel {

    /**
     * Called with the clicked state page (retry on an error or empty page).
     */
    void onResult(View view);

}
