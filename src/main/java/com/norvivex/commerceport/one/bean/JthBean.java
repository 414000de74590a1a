/*
 * Lombok holder for /infouser/; data mixes an int, two doubles and two strings, so the JSON values
 * must match those types.
 */
package com.norvivex.commerceport.one.bean;

import lombok.Data;

/**
 * 大众创业信息（/infouser/）：可购瓶数、明细表地址、现价值、单价、持有瓶数
 */
@Data
public class JthBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private int num;
        private String url;
        private double totalprice;
        private double massEntrepreneurship;
        private String bottlenumber;
    }
}
