/*
 * Lets old order rows pass wherever RowBean is expected. Lombok generates getters for this class's
 * own fields, and the three hand-written overrides point RowBean's coupon getters at order, price
 * and commodity_name.
 */
package com.norvivex.commerceport.one.bean;

import java.util.List;

import lombok.Data;

/**
 * 旧订单列表（/orderinfo、/Marketingcosts、/Alreadyconsumed 带 id、page）：每行一个订单（券）。
 * 行与新接口的券行（home.bean.OrderInfoBean 的 RowBean）是同一样东西：合成订单页按券行读取，
 * 所以旧行的订单号、单价、商品名就是券码、券金额、商品名（images 两者同名，继承而来）。
 */
@Data
public class OrderInfoBean {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean extends com.norvivex.commerceport.home.bean.OrderInfoBean.DataBean.RowBean {

        private String order;
        private String commodity_name;
        private String price;
        private int num;
        private String total_price;
        private String state;
        /**
         * This is an int, so the JSON must give the time as a number.
         */
        private int createtime;
        private boolean select;

        @Override
        public String getCoupon_code() {
            return order;
        }

        @Override
        public String getCoupon_sum_money() {
            return price;
        }

        @Override
        public String getSku_name() {
            return commodity_name;
        }
    }
}
