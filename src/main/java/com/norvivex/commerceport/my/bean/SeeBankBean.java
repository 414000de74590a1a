/*
 * Lombok holder for the bank-card list answer; each entry holds the account number, bank and card
 * name.
 */
package com.norvivex.commerceport.my.bean;

import java.util.List;

import lombok.Data;

/**
 * 我的银行卡列表返回
 */
@Data
public class SeeBankBean {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private String accountNo;
        private String bank;
        private String cardName;
    }
}
