package com.norvivex.commerceport.four.bean;

import lombok.Data;

/**
 * 旧通知详情（/find_notice 带 id）：标题与发布时间
 */
@Data
public class TzXqBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String title;
        private String create_time;
    }
}
