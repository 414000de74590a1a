/*
 * Activity base that wraps its content in a LoadSir LoadService once BaseActivity has set the
 * layout, so subclasses can switch between the registered status pages. Reload clicks reach
 * onResult through LoadRetryListener, and onResult is empty unless a subclass overrides it.
 */
package com.norvivex.commerceport.globals.base;

import android.os.Bundle;
import android.view.View;

import com.norvivex.commerceport.callback.RetryListener;

/**
 * 带加载状态页的Activity基类
 */
public abstract class BaseLoadActivity extends BaseActivity implements RetryListener {

    private com.kingja.loadsir.core.LoadService loadService;

    public void showLoadPage(Class<?> cls){
        loadService.showSuccess();
        loadService.showCallback((Class) cls);
    }

    public void showSuccess(){
        loadService.showSuccess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come after super.onCreate so setContentView has already run. Calling
        // showLoadPage or showSuccess before this line hits a null loadService.
        loadService = com.kingja.loadsir.core.LoadSir.getDefault().register(this, new LoadRetryListener(this));
    }

    @Override
    public void onResult(View view) {

    }
}
