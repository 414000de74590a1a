/*
 * Supplies page_error, which BaseCallback.onError picks for any failure that is not a timeout.
 */
package com.norvivex.commerceport.callback.load;

import com.kingja.loadsir.callback.Callback;
import com.norvivex.commerceport.R;

/**
 * LoadSir 错误页：请求失败时显示，点击重试。
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.page_error;
    }
}
