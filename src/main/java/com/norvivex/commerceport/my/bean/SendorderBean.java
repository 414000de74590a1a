/*
 * Lombok holder for the give-order answer, with only code and msg.
 */
package com.norvivex.commerceport.my.bean;

import lombok.Data;

/**
 * 赠送订单返回
 */
@Data
public class SendorderBean {

    private int code;
    private String msg;
}
