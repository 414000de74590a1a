/*
 * Lombok holder for gift records. Each entry is one given order with its images, the recipient's
 * mobile and username, and a creation time, all as strings.
 */
package com.norvivex.commerceport.one.bean;

import java.util.List;

import lombok.Data;

/**
 * 赠送记录（/sel_order 带 id、page）：送出的订单、受赠人手机号和昵称、赠送时间
 */
@Data
public class OrderGiveBean {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private String images;
        private String order;
        private String mobile;
        private String username;
        private String createtime;
    }
}
