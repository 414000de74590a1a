/*
 * Carries one int, set in the constructor and read through getValue.
 */
package com.norvivex.commerceport.globals.utils;

public class MessageEvent {
    private int value;
    public MessageEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
