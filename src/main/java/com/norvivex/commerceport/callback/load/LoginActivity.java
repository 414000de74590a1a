package com.norvivex.commerceport.callback.load;

import com.kingja.loadsir.callback.Callback;
import com.norvivex.commerceport.R;

/**
 * LoadSir 加载页（名称沿用原代码）：请求进行中时显示。
 */
public class LoginActivity extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.page_loading;
    }
}
