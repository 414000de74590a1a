/*
 * Wraps a menu query response: a status code, message and time around one data block that carries
 * a name, a menu string and a list of dishes with id, name, image, weight, price and count.
 * Lombok's @Data generates the accessors at every level, and each dish builds its own price label
 * for display.
 */
package com.norvivex.commerceport.home.bean;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.k.neleme.utils.CartAnimUtils;

import java.util.List;

import lombok.Data;

@Data
public class MenuQueryBean {

    private Integer code;
    private String msg;
    private String time;
    private DataBean data;

    @Data
    public static class DataBean {
        private List<TopBean> top;
        private String name;
        private String menu;

        @Data
        public static class TopBean {
            private Integer id;
            private String dish_details_name;
            private String images;
            private Integer weigh;
            private String money;
            private String nums;

            /**
             * Prefixes the money string with a currency sign and shrinks only that first character
             * (span 0 to 1) to 11 dp converted to pixels; a null money gives the text "¥null".
             */
            public SpannableString getStrPrice(Context context) {
                String money = getMoney();
                SpannableString spannableString = new SpannableString("¥" + money);
                // render the currency sign at a smaller size
                spannableString.setSpan(new AbsoluteSizeSpan(CartAnimUtils.dip2px(context, 11.0F)), 0, 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                return spannableString;
            }
        }
    }
}
