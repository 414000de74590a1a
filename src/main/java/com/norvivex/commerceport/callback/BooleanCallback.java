/*
 * Callback that receives a single boolean when a state toggles.
 */
package com.norvivex.commerceport.callback;

/**
 * <boolean回调接口>
 */
public interface BooleanCallback {

    void onToggle(boolean newState);

}
