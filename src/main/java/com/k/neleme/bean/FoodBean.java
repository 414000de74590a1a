/*
 * Serializable record for one dish: text and numeric fields filled through setters, a mutable
 * selectCount, and two helpers that render a price as a styled label. Both getStrPrice overloads
 * prefix "¥" and shrink only that symbol to 11dp, converted with CartAnimUtils.dpToPx, so the
 * digits keep the text view's own size.
 */
package com.k.neleme.bean;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.k.neleme.utils.CartAnimUtils;

import java.io.Serializable;

public class FoodBean implements Serializable {
    private String type;
    private int id;
    private String Explaincontent;
    private String name;
    /**
     * Kept as a String and shown verbatim, so the label shows whatever formatting the stored value
     * has.
     */
    private String money;
    private String detailscontent;
    private int monthly_sale;
    private String images;
    private long selectCount;
    private String dish_type_id;
    private int hotel_id;
    private String bool;

    public String getBool() {
        return bool;
    }

    public String getDetailscontent() {
        return detailscontent;
    }

    public String getDish_type_id() {
        return dish_type_id;
    }

    public String getExplaincontent() {
        return Explaincontent;
    }

    public int getHotel_id() {
        return hotel_id;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getMoney() {
        return money;
    }

    public int getMonthly_sale() {
        return monthly_sale;
    }

    public String getName() {
        return name;
    }

    public long getSelectCount() {
        return selectCount;
    }

    public SpannableString getStrPrice(Context context) {
        // String.valueOf with a String argument resolves to valueOf(Object), so a null money
        // yields the label "¥null" rather than throwing.
        String price = String.valueOf(getMoney());
        SpannableString spanPrice = new SpannableString("¥" + price);
        // The span covers index 0 to 1, only the "¥". For money "12.5" the label is "¥12.5" with
        // just the symbol at 11dp. INCLUSIVE_EXCLUSIVE makes text inserted before the symbol take
        // the small size too.
        spanPrice.setSpan(new AbsoluteSizeSpan(CartAnimUtils.dpToPx(context, 11.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }

    public String getType() {
        return type;
    }

    public void setBool(String bool) {
        this.bool = bool;
    }

    public void setDetailscontent(String detailscontent) {
        this.detailscontent = detailscontent;
    }

    public void setDish_type_id(String dish_type_id) {
        this.dish_type_id = dish_type_id;
    }

    public void setExplaincontent(String explaincontent) {
        Explaincontent = explaincontent;
    }

    public void setHotel_id(int hotel_id) {
        this.hotel_id = hotel_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMonthly_sale(int monthly_sale) {
        this.monthly_sale = monthly_sale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectCount(long selectCount) {
        this.selectCount = selectCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Formats the caller's price instead of this dish's money. A null price also becomes "¥null"
     * through string concatenation.
     */
    public SpannableString getStrPrice(Context context, String price) {
        SpannableString spanPrice = new SpannableString("¥" + price);
        spanPrice.setSpan(new AbsoluteSizeSpan(CartAnimUtils.dpToPx(context, 11.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }
}
