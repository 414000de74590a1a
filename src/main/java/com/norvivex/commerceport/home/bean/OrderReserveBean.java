/*
 * Holds a reservation response with a status code, message, time and a list of reservation
 * records, each holding hotel, table, user, schedule and company fields; Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.norvivex.commerceport.home.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 描述：预约的实体<br>
 */
@Data
public class OrderReserveBean implements Serializable {

    private Integer code;
    private String msg;
    private String time;
    /**
     * Left uninitialized, so it stays null until set; callers that iterate it must check for null.
     */
    private List<DataBean> data;

    /**
     * Serializable like its parent, so a parent that holds entries in data serializes.
     */
    @Data
    public static class DataBean implements Serializable {

        private Integer id;
        private Integer hotel_id;
        private String user_id;
        private Integer hotel_table_details_id;
        private String time;
        private Integer num;
        private String create_time;
        private String scheduled_time;
        private Integer lp_menu_order_id;
        private String scheduled_time_id;
        /**
         * Typed Object, so these two fields accept a value of any type.
         */
        private Object floor_id;
        private Object table_number;
        private String phone;
        private String user_name;
        private String company_name;
        private String company_agent;
        private String company_phone;
        private String company_img;
        private String state;
    }
}
