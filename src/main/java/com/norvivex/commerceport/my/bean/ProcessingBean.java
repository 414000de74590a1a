/*
 * Lombok holder for the processing answer: code, msg and a data string.
 */
package com.norvivex.commerceport.my.bean;

import lombok.Data;

/**
 * 订单核销处理返回：data 为生成二维码的内容
 */
@Data
public class ProcessingBean {

    private int code;
    private String msg;
    private String data;
}
