package com.norvivex.commerceport.my.bean;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.k.neleme.utils.CartAnimUtils;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class OrderReserveBean {

    private Integer code;
    private String msg;
    private String time;
    private DataBean data;

    @NoArgsConstructor
    @Data
    public static class DataBean {

        private TableBean table;
        /**
         * Amounts here and in the nested beans are kept as text, so any sum or comparison needs
         * parsing first.
         */
        private String money;
        private String coupon_codes;
        private List<CouponCodeBean> coupon_code;
        private List<MenuBean> menu;

        @NoArgsConstructor
        @Data
        public static class TableBean {

            private Integer id;
            private Integer hotel_id;
            private String user_id;
            private Integer hotel_table_details_id;
            private String time;
            private Integer num;
            private String create_time;
            private String scheduled_time;
            private Integer lp_menu_order_id;
            private String scheduled_time_id;
            /**
             * These two fields are typed Object, so they accept a value of any type; callers must
             * check the runtime type before casting.
             */
            private Object floor_id;
            private Object table_number;
            private String phone;
            private String user_name;
            private String company_name;
            private String company_agent;
            private String company_phone;
            private String company_img;
            private String state;
        }

        @NoArgsConstructor
        @Data
        public static class MenuBean {

            private Integer id;
            private String menu_order_id;
            private Integer dish_type_detalis_id;
            private Integer num;
            /**
             * getStrPrice renders this text exactly as stored, with no number formatting or
             * rounding.
             */
            private String dish_type_detalis_price;
            private String dish_type_detalis_total;
            private String create_time;
            private Object update_time;
            private String image;
            private String dish_name;

            // Price prefixed with the currency sign, the sign drawn at a smaller size.
            public SpannableString getStrPrice(Context c) {
                // String.valueOf turns a null price into the text "null", so the result then reads
                // "¥null".
                String price = String.valueOf(getDish_type_detalis_price());
                SpannableString spanString = new SpannableString("¥" + price);
                // AbsoluteSizeSpan takes its size in pixels, so the value CartAnimUtils.sp2px
                // returns for 11 sp in this context is used.
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(CartAnimUtils.sp2px(c, 11.0F));
                // The range 0 to 1 covers only the sign at index 0; for a price of "12.50" the
                // text is "¥12.50", and only "¥" is drawn smaller. INCLUSIVE_INCLUSIVE also
                // extends the size to text inserted later at either edge of that range.
                spanString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spanString;
            }
        }

        @NoArgsConstructor
        @Data
        public static class CouponCodeBean {

            private Integer coupon_id;
            private Integer sku_id;
            private Integer order_id;
            private String order_code;
            private String coupon_code;
            private String coupon_sum_money;
            private String coupon_original_price;
            private String coupon_status;
            private Integer user_info_id;
            private String sku_name;
            private String images;
            private String create_time;
            private String account_id;
        }
    }
}
