package com.norvivex.commerceport.globals.bean;

import java.util.List;

import lombok.Data;

/**
 * 注册短信返回：data.invitationcode 的第一个为验证码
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
