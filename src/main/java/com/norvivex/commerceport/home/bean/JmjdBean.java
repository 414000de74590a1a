/*
 * Holds a response envelope whose data is a list of entries, each pairing one company record
 * (address, contact, hours, coordinates, state) with its stock items. Under Gson's default naming,
 * each snake_case field reads the JSON key of the same name.
 */
package com.norvivex.commerceport.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class JmjdBean {

    private Integer code;
    private String msg;
    private String time;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private ListBean list;
        private List<StockBean> stock;

        @Data
        public static class ListBean {

            private Integer company_id;
            private String company_name;
            private String company_addr;
            private String mobile;
            private String background_img;
            private String link_man;
            private String description;
            private String business_hours;
            private Integer weight;
            private String longitude;
            private String latitude;
            private String state;
        }

        @Data
        public static class StockBean {

            private String available_quantity;
            private String alcohol_name;
            /**
             * Gson reads the capitalised key Pagination_image into this field, so renaming the
             * field does not change the key it reads.
             */
            @SerializedName("Pagination_image")
            private String pagination_image;
        }
    }
}
