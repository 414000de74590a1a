/*
 * Holds a response envelope of code, message and time around a payload with a video string and a
 * list of top entries (id, name, image); Lombok generates the accessors.
 */
package com.norvivex.commerceport.home.bean;

import java.util.List;

import lombok.Data;

@Data
public class HotDiningBean {

    private Integer code;
    private String msg;
    private String time;
    private DataBean data;

    @Data
    public static class DataBean {

        private List<TopBean> top;
        private String video;

        @Data
        public static class TopBean {

            private Integer id;
            private String name;
            private String image;
        }
    }
}
