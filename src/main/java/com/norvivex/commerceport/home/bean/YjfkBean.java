package com.norvivex.commerceport.home.bean;

import lombok.Data;

/**
 * Answer of the feedback request (/proposal).
 */
@Data
public class YjfkBean {

    /**
     * A primitive int, so a missing code reads as 0, never null.
     */
    private int code;
    private String msg;
}
