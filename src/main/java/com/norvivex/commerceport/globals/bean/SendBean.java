/*
 * Code is a primitive int, so an answer without a code reads as 0.
 */
package com.norvivex.commerceport.globals.bean;

import lombok.Data;

/**
 * 发送短信验证码返回
 */
@Data
public class SendBean {

    private int code;
    private String msg;
}
