package com.norvivex.commerceport.home.bean;

import java.util.List;

import lombok.Data;

/**
 * Banner entries of /banner: image path and the link a tap opens (empty for none).
 */
@Data
public class GetBanner {

    /**
     * Boxed, so it is null when the answer carries no code.
     */
    private Integer code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private String image;
        /**
         * The link ToBannerActivity reads from its "jump" extra.
         */
        private String jump;
    }
}
