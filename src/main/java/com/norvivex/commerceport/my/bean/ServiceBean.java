package com.norvivex.commerceport.my.bean;

import java.util.List;

import lombok.Data;

/**
 * 个人中心服务列表（assets/service.json）
 */
@Data
public class ServiceBean {

    /**
     * Named after the JSON key.
     */
    private List<MyServiceBean> my_service;

    @Data
    public static class MyServiceBean {

        private String name;
        /**
         * drawable 资源名
         */
        private String image;
        /**
         * "1" 打开网页（带 url 和 name），"2" 点击无动作，其他按 address 打开页面
         */
        private String typ;
        private String url;
        /**
         * 目标 Activity 的完整类名
         */
        private String address;
    }
}
