/*
 * Mirrors a table response envelope: code, message and time wrap a list of entries, each holding
 * varieties with number, state, type and identification text. Lombok's @Data generates accessors,
 * equals, hashCode and toString at every level.
 */
package com.k.neleme.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TableBean implements Serializable {

    private Integer code;
    private String msg;
    private String time;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private Integer id;
        private String name;
        private String image;
        private Integer weight;
        /**
         * Lombok derives getOn and setOn from this field's name.
         */
        private String on;
        private List<VarietyBean> variety;

        @Data
        public static class VarietyBean {

            private Integer id;
            private String number;
            private Integer hotel_table_id;
            private String images;
            private String name;
            private String table_explain;
            private Integer weight;
            private String state;
            private String type;
            private String identification;
        }
    }
}
