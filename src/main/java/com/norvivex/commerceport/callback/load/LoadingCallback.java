/*
 * Supplies page_loading, which BaseCallback.onStart requests through onPageState as each request
 * begins.
 */
package com.norvivex.commerceport.callback.load;

import com.kingja.loadsir.callback.Callback;
import com.norvivex.commerceport.R;

/**
 * LoadSir 加载页：请求进行中时显示。
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.page_loading;
    }
}
