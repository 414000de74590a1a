/*
 * Plain holder that pairs a paysdk order with its result and payment time.
 */
package com.norvivex.commerceport.globals.utils;

import com.mob.paysdk.PayOrder;
import com.mob.paysdk.PayResult;

public class OrderRecord {

    public long payAt;
    public PayOrder order;
    public PayResult result;

}
