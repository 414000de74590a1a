/*
 * Callback that receives one int selection.
 */
package com.norvivex.commerceport.callback;

/**
 * <int型回调接口>
 */
public interface IntCallback {

    void onSelect(int selection);

}
