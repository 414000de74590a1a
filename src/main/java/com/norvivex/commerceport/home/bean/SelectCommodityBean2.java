package com.norvivex.commerceport.home.bean;

import java.util.List;

import lombok.Data;

/**
 * Commodity list of /selectcommodity; field names are the JSON keys.
 */
@Data
public class SelectCommodityBean2 {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        /**
         * Boxed, so a missing id is null rather than 0.
         */
        private Integer id;
        private String alcohol_name;
        /**
         * Price and sales volume are kept as the text the server sends.
         */
        private String price;
        private String display;
        private String sales_volume;
        private String images;
    }
}
