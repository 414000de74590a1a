/*
 * Lombok holder for the avatar-change answer: an int code and a data string.
 */
package com.norvivex.commerceport.my.bean;

import lombok.Data;

/**
 * 修改头像返回：失败时 data 为提示文字
 */
@Data
public class XgtxBean {

    private int code;
    private String data;
}
