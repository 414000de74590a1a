/*
 * Carries only the answer's code and message, with Lombok accessors.
 */
package com.norvivex.commerceport.globals.bean;

import lombok.Data;

/**
 * 修改/重置密码返回
 */
@Data
public class ModifyBean {

    private Integer code;
    private String msg;
}
