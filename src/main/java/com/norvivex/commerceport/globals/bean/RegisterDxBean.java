/*
 * Maps code, msg and a data object whose invitationcode is a list of strings, with Lombok
 * accessors.
 */
package com.norvivex.commerceport.globals.bean;

import java.util.List;

import lombok.Data;

/**
 * 短信发送返回：验证码只发到手机，不在 data 中，由服务器在重置密码时校验
 */
@Data
public class RegisterDxBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private List<String> invitationcode;
    }
}
