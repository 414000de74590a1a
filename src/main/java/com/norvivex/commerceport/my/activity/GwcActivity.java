/*
 * Screen with only a title bar. initViews sets the title, shows the back button and hides the
 * right button, and getLayoutId supplies the layout.
 */
package com.norvivex.commerceport.my.activity;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;

public class GwcActivity extends BaseActivity {

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("购物车");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gwc;
    }
}
