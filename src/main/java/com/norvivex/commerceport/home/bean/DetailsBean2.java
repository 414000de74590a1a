package com.norvivex.commerceport.home.bean;

import java.util.List;

import lombok.Data;

/**
 * One commodity from /wine_details/; status_code "1" means it may be bought, otherwise display
 * says why not.
 */
@Data
public class DetailsBean2 {

    /**
     * Boxed, so it is null when the answer carries no code.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        /**
         * Kept as text, shown as sent and passed to formatMoney for the total.
         */
        private String price;
        private String alcohol_name;
        private String status_code;
        private String display;
        private String picture;
        private List<String> pictures;
    }
}
