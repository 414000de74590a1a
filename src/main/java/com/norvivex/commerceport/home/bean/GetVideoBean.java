/*
 * Shape of the /get_video answer, with Lombok accessors; each entry holds an int video_id, a name
 * and a video string.
 */
package com.norvivex.commerceport.home.bean;

import java.util.List;

import lombok.Data;

/**
 * Videos of one hotel from /get_video.
 */
@Data
public class GetVideoBean {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private int video_id;
        private String name;
        private String video;
    }
}
