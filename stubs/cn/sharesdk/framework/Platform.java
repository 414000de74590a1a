package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

import lombok.Data;

/** Stand-in for ShareSDK's Platform (MobTech's SDK is not served): a share target by name, and what to share. */
public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Data
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String titleUrl;
        private String url;
        private Bitmap imageData;
        private String wxUserName;
        private HashMap<String, Object> shareParamsMap;
        private HashMap loopshareCustomParams;
    }
}
