/*
 * Lombok holder for the hotel-detail answer; each data entry carries a single images string.
 */
package com.norvivex.commerceport.one.bean;

import java.util.List;

import lombok.Data;

/**
 * 酒店详情（/hoteldetails/ 旧接口）：data[0].images 为逗号分隔的图片地址
 */
@Data
public class ItemJmjdBean {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private String images;
    }
}
