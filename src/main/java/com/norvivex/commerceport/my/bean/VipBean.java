/*
 * Holds a response whose data is a list of entries with nickname, avatar and creation time; Lombok
 * @Data generates accessors and equality.
 */
package com.norvivex.commerceport.my.bean;

import java.util.List;

import lombok.Data;

@Data
public class VipBean {

    private Integer code;
    private Integer msg;
    private String time;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private String nickname;
        private String avatar;
        private String createtime;
    }
}
