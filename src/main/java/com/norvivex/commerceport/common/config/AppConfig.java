package com.norvivex.commerceport.common.config;

/**
 * 应用配置
 */
public class AppConfig {
    /** 发布包签名证书的 SHA1；此处为占位值，不对应任何构建的签名 */
    public static String appSignature = "YOUR_APP_SIGNATURE_SHA1";
}
