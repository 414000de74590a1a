/*
 * Lombok holder for the notice-detail answer; data holds one notice's title, content and creation
 * time.
 */
package com.norvivex.commerceport.my.bean;

import lombok.Data;

/**
 * 通知详情返回
 */
@Data
public class TzXqBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String title;
        private String content;
        private String create_time;
    }
}
