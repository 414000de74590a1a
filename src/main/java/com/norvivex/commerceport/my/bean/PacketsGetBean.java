/*
 * Holds a response whose data is a list of records, each with id, account id, creation time,
 * consumption and event; Lombok @Data generates accessors.
 */
package com.norvivex.commerceport.my.bean;

import java.util.List;

import lombok.Data;

@Data
public class PacketsGetBean {

    private Integer code;
    private String msg;
    private String time;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private Integer id;
        private String account_id;
        private String createtime;
        private String consumption;
        private String event;
    }
}
