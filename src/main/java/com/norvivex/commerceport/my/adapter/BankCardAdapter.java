/*
 * Binds a list of bank card beans to RecyclerView rows, showing each card's bank, a space-grouped
 * account number and the card name. The row layout is inflated in onCreateViewHolder, and each
 * holder looks up its three text views once. onBindViewHolder formats the account number through
 * maskAccountNo before display.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.bean.SeeBankBean;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.BankCardViewHolder> {
    private Context context;// 上下文
    private List<SeeBankBean.DataBean> bankCards; // 银行卡列表
    /**
     * Holds only the formatted number of the row most recently bound; each bind overwrites it
     * before it is used.
     */
    private String maskedAccount;

    public BankCardAdapter(List<SeeBankBean.DataBean> bankCards) {
        this.bankCards = bankCards;
    }

    @Override
    public void onBindViewHolder(BankCardViewHolder holder, int position) {
        this.maskedAccount = maskAccountNo(bankCards.get(position).getAccountNo());

        holder.bankNameView.setText(bankCards.get(position).getBank());
        holder.cardNoView.setText(maskedAccount);
        holder.cardNameView.setText(bankCards.get(position).getCardName());
    }

    @Override
    public int getItemCount() {
        return bankCards.size();
    }

    @Override
    public BankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_bank_card, null);
        return new BankCardViewHolder(view);
    }

    class BankCardViewHolder extends RecyclerView.ViewHolder {
        private TextView bankNameView;
        private TextView cardNoView;
        private TextView cardNameView;

        private BankCardViewHolder(View itemView) {
            super(itemView);
            bankNameView = itemView.findViewById(R.id.bankNameView);
            cardNoView = itemView.findViewById(R.id.cardNoView);
            cardNameView = itemView.findViewById(R.id.cardNameView);
        }
    }


    /**
     * 银行卡号每四位插入一个空格
     */
    public String maskAccountNo(String accountNo) {
        // A null account number throws NullPointerException here; numbers of four characters or
        // fewer are returned unchanged.
        int length = accountNo.length();
        String str;
        int num;
        String result;
        if (length <= 4) {
            str = accountNo;
            return str;
        } else {
            // num is how many spaces to insert. With a remainder it is length / 4, so 10
            // characters give 2. Without a remainder it is one fewer, so 8 characters give 1 and
            // no space trails the last group.
            int mod = length % 4;
            if (mod > 0) {
                num = length / 4;
            } else {
                num = accountNo.length() / 4 - 1;
            }

            str = accountNo;
            if (num > 0) {
                int begin = 0;
                int i = 0;

                while (true) {
                    while (begin < num) {
                        int beginSplit = begin + 1;
                        int endSplit = beginSplit * 4;
                        StringBuilder builder = new StringBuilder();
                        // Offsets add i because each earlier pass inserted one space. For
                        // "abcdefghij" the cuts fall at 4 and then 9, giving "abcd efgh ij".
                        result = str.substring(0, i + endSplit);
                        builder = builder.append(result).append(' ');
                        result = str.substring(i + endSplit, i + length);
                        str = builder.append(result).toString();
                        ++i;
                        begin = beginSplit;
                    }

                    return str;
                }
            }
        }
        return str;

    }
}
