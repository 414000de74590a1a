/*
 * Lombok holder for the add-bank-card answer: an int code and a data string.
 */
package com.norvivex.commerceport.my.bean;

import lombok.Data;

/**
 * 添加银行卡返回：data 为提示文字
 */
@Data
public class AddBankBean {

    private int code;
    private String data;
}
