/*
 * Maps code, msg and data, where data carries a single token string.
 */
package com.norvivex.commerceport.globals.bean;

import lombok.Data;

/**
 * token 校验返回：新的 token
 */
@Data
public class TokenBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String token;
    }
}
