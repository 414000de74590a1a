/*
 * Lombok holder for the hotel-list answer. DataBean is Serializable so a whole entry can be put
 * into an intent. It holds an int id, contact fields, business hours, and lat and lon as strings.
 */
package com.norvivex.commerceport.one.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 加盟酒店列表（/hotelclassification 旧格式）；DataBean 作为 "data" 传给酒店详情
 */
@Data
public class JmjdBean {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String address;
        private String mobile;
        private String businesshours;
        private String lat;
        private String lon;
        private String he1;
        private String he2;
        private String he3;
        private String he4;
    }
}
