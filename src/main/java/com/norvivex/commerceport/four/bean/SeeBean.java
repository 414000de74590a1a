package com.norvivex.commerceport.four.bean;

import lombok.Data;

/**
 * 是否有未读通知（/see_notice 带 id）：code 200 为有
 */
@Data
public class SeeBean {

    /**
     * Boxed, so a response without a code leaves it null.
     */
    private Integer code;
    private String msg;
}
