/*
 * Listener told the new int value when it changes.
 */
package com.norvivex.commerceport.callback;

/**
 * <int改变监听接口>
 */
public interface IntListener {

    void onChange(int newValue);

}
