/*
 * Screen whose layout is fixed and whose initViews only configures the title bar. It sets a fixed
 * title, shows the back button, hides the right button and keeps the toolbar visible.
 */
package com.norvivex.commerceport.my.activity;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;

public class XxActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xx;
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("我的消息");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
    }
}
