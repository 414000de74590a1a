package com.norvivex.commerceport.four.activity;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;

/**
 * Only sets the toolbar title and back button; the layout supplies all content.
 */
public class XxActivity extends BaseActivity {


    @Override
    protected void initViews() {
        // The toolbar is configured in initViews, which runs after the content view from getLayoutId
        // is in place.
        new ToolbarWrapper(this)
                .setTitle("我的消息")
                .setShowBack(true)
                .setShowShare(false)
                .setHeight(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xx;
    }
}
