/*
 * Lombok-generated accessors map the JSON answer onto code, msg and data. Data carries the
 * consumption amount as text and a userinfo list whose entries hold avatar, mobile, nickname and
 * username.
 */
package com.norvivex.commerceport.four.bean;

import java.util.List;

import lombok.Data;

/**
 * 旧个人信息（/userinfo/ 带 id）：userinfo 是列表，只读第一项；consumption 为消费红包金额
 */
@Data
public class GrzxBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String consumption;
        private List<UserinfoBean> userinfo;

        @Data
        public static class UserinfoBean {

            private String avatar;
            private String mobile;
            private String nickname;
            private String username;
        }
    }
}
