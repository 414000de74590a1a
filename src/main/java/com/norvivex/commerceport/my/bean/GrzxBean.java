/*
 * Holds a response of code, message, time and a data object nesting user details beside a
 * consumption value; Lombok @Data generates accessors, equals, hashCode and toString at each
 * level.
 */
package com.norvivex.commerceport.my.bean;

import lombok.Data;

@Data
public class GrzxBean {

    private Integer code;
    private String msg;
    private String time;
    private DataBean data;

    @Data
    public static class DataBean {

        private UserinfoBean userinfo;
        /**
         * Kept as text, so sums need parsing.
         */
        private String consumption;

        @Data
        public static class UserinfoBean {

            private Integer id;
            private String username;
            private String nickname;
            private String mobile;
            private String email;
            private String avatar;
            private Integer level;
            private String status;
        }
    }
}
