/*
 * Lombok holder for the /Purchase answer, with only code and msg.
 */
package com.norvivex.commerceport.one.bean;

import lombok.Data;

/**
 * 大众创业支付后提交订单（/Purchase）返回
 */
@Data
public class JthPayBean {

    private Integer code;
    private String msg;
}
