package com.norvivex.commerceport.home.bean;

import java.util.List;

import lombok.Data;

/**
 * Notice list of /sel_notice; state "normal" marks a notice of the ordinary kind.
 */
@Data
public class tzBean {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        /** An int, so that the detail screen's getIntExtra("id") reads it. */
        private int id;
        /**
         * title, content and create_time are shown as the text sent.
         */
        private String title;
        private String content;
        private String create_time;
        /**
         * Compared as text with "normal".
         */
        private String state;
    }
}
