/*
 * Holds a Lombok-generated response envelope for a menu: a code, message and time wrap a list of
 * dish entries, each with its own list of varieties. @Data supplies getters, setters, equals,
 * hashCode and toString at all three levels.
 */
package com.k.neleme.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MenuBean implements Serializable {

    private Integer code;
    private String msg;
    private String time;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private Integer id;
        private String dish_name;
        private String image;
        private Integer weigh;
        private List<VarietyBean> variety;

        @Data
        public static class VarietyBean {
            private Integer id;
            private String dish_details_name;
            private Integer company_id;
            private String dish_type_id;
            private String images;
            private String explain_content;
            private Integer monthly_sale;
            private String detailscontent;
            /**
             * money is kept as a String, so any arithmetic on it needs parsing first.
             */
            private String money;
            private String bool;
        }
    }
}
