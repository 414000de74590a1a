package com.norvivex.commerceport.callback;

/**
 * <标志接口，标识某种类型>
 */
public interface Marker {

}
