/*
 * Receives a string value through the web SDK's ValueCallback interface and discards it without
 * touching the activity.
 */
package com.norvivex.commerceport.globals.base;

import com.tencent.smtt.sdk.ValueCallback;

class EmptyValueCallback implements ValueCallback<String> {
    final BaseWebActivity activity;
    
    EmptyValueCallback(BaseWebActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {

    }
}
