/*
 * Supplies page_empty as the layout LoadSir inflates when a screen reports no data.
 */
package com.norvivex.commerceport.callback.load;

import com.kingja.loadsir.callback.Callback;
import com.norvivex.commerceport.R;

/**
 * LoadSir 空数据页。
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.page_empty;
    }
}
