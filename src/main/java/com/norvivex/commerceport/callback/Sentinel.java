package com.norvivex.commerceport.callback;

/**
 * <标记接口>
 */
public interface Sentinel {

}
