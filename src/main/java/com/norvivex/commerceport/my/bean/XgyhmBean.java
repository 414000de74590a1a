/*
 * Lombok holder for the username-change answer: an int code and msg.
 */
package com.norvivex.commerceport.my.bean;

import lombok.Data;

/**
 * 修改用户名返回
 */
@Data
public class XgyhmBean {

    private int code;
    private String msg;
}
