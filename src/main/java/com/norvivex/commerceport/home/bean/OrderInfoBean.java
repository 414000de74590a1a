/*
 * Wraps a coupon order list response: a status code, message and time around a data block that
 * holds rows of coupon and order details plus a total count. All three levels are Serializable so
 * the whole response can go through Java serialization, and Lombok generates the accessors.
 */
package com.norvivex.commerceport.home.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OrderInfoBean implements Serializable {

    private Integer code;
    private String msg;
    private String time;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {

        private List<RowBean> row;
        private Integer total;

        @Data
        public static class RowBean implements Serializable {

            private Integer coupon_id;
            private Integer order_id;
            private String order_code;
            private String coupon_code;
            private String coupon_sum_money;
            private String coupon_status;
            private String create_time;
            private Integer user_info_id;
            private String sku_name;
            private String images;
            private String modify_time;
            private String company_name;
            private String use_time;
            /**
             * The boxed Boolean stays null until it is set, and Lombok names its accessors
             * getIsSelect and setIsSelect.
             */
            private Boolean isSelect;
        }
    }
}
