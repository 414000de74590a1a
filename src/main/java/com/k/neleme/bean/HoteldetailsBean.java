/*
 * Shape of a hotel-details reply: code, msg and time wrap one DataBean, which holds company fields
 * and a list of StockBean entries. Lombok @Data generates the accessors, equals, hashCode and
 * toString for all three classes.
 */
package com.k.neleme.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class HoteldetailsBean {

    private Integer code;
    private String msg;
    private String time;
    private DataBean data;


    @Data
    public static class DataBean {

        private Integer company_id;
        private Integer p_company_id;
        private String company_name;
        private String company_code;
        private String state;
        private String company_addr;
        /**
         * Coordinates are held as Strings, so callers must parse them before any numeric use.
         */
        private String longitude;
        private String latitude;
        private String images;
        private String abbreviate_img;
        private String background_img;
        private String py_code;
        private String mobile;
        private String link_man;
        private String description;
        private String business_hours;
        private String vrimage;
        private String create_time;
        private String create_account_id;
        private Integer weight;
        private String discount;
        private List<StockBean> stock;
        private Integer hotel_num;
        @Data
        public static class StockBean {

            private String available_quantity;
            private String alcohol_name;
            /**
             * The JSON key starts with a capital letter, so this mapping is what fills the
             * lower-case field when Gson reads it.
             */
            @SerializedName("Pagination_image")
            private String pagination_image;

        }
    }
}
