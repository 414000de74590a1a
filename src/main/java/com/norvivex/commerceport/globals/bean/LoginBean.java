/*
 * Lombok data class for the login answer: code and msg, then data with res and a userinfo object
 * holding mobile, token and the numeric user_id.
 */
package com.norvivex.commerceport.globals.bean;

import lombok.Data;

/**
 * 登录返回：用户信息与 token；code 2043 时 data.res 用于邀请码激活
 */
@Data
public class LoginBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String res;
        private UserinfoBean userinfo;

        @Data
        public static class UserinfoBean {

            private String mobile;
            private String token;
            private int user_id;
        }
    }
}
