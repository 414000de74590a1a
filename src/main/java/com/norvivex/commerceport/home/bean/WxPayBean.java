package com.norvivex.commerceport.home.bean;

import lombok.Data;

/**
 * Order answer of /payment: the order number, the WeChat prepay fields and the Alipay order string.
 */
@Data
public class WxPayBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String order;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as text, like the other prepay fields, and passed on unchanged.
         */
        private String timestamp;
        private String sign;
        /**
         * Alipay order string; the other fields serve WeChat.
         */
        private String str;
    }
}
