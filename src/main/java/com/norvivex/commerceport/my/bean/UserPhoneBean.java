/*
 * Lombok holder for the lookup-by-phone answer; data gives the user's id, avatar and nickname, and
 * there is no msg.
 */
package com.norvivex.commerceport.my.bean;

import lombok.Data;

/**
 * 按手机号查询用户返回
 */
@Data
public class UserPhoneBean {

    private Integer code;
    private DataBean data;

    @Data
    public static class DataBean {

        private Integer id;
        private String avatar;
        private String nickname;
    }
}
