/*
 * Lombok holder for the /off answer, with only code and msg.
 */
package com.norvivex.commerceport.one.bean;

import lombok.Data;

/**
 * 大众创业是否开放购买（/off）：code 200 为开放
 */
@Data
public class OffBean {

    private Integer code;
    private String msg;
}
