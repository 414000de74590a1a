/*
 * Maps the version-check answer. Data holds the new version, the enforce flag, the download
 * address, the change text and the package size; all of these are text except enforce.
 */
package com.norvivex.commerceport.globals.bean;

import lombok.Data;

/**
 * 版本检查返回
 */
@Data
public class EditionBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String newversion;
        /** 1 为强制更新 */
        private int enforce;
        private String downloadurl;
        private String content;
        private String packagesize;
    }
}
