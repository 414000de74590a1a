/*
 * Supplies page_timeout, which BaseCallback.onError picks when the failure is a
 * SocketTimeoutException.
 */
package com.norvivex.commerceport.callback.load;

import com.kingja.loadsir.callback.Callback;
import com.norvivex.commerceport.R;

/**
 * LoadSir 超时页：请求超时时显示，点击重试。
 */
public class TimeoutCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.page_timeout;
    }
}
