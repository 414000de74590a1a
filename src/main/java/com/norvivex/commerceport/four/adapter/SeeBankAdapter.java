/*
 * Shows saved bank cards, one row per card with the bank name, the card holder name and the
 * account number split into groups of four characters by addblankinmiddle.
 */
package com.norvivex.commerceport.four.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.bean.SeeBankBean;

import java.util.List;

public class SeeBankAdapter extends RecyclerView.Adapter<SeeBankAdapter.ViewHolder> {
    private Context mContext;
    private List<SeeBankBean.DataBean> mDataList;
    /**
     * Holds only the formatted number of the row bound most recently; each bind overwrites it.
     */
    private String accountNo;

    public SeeBankAdapter(List<SeeBankBean.DataBean> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public SeeBankAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_see_bank, null);
        return new SeeBankAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        accountNo=addblankinmiddle(mDataList.get(position).getAccountNo());
        holder.tv_bank.setText(mDataList.get(position).getBank());
        holder.tv_account_no.setText(accountNo);
        holder.tv_card_name.setText(mDataList.get(position).getCardName());
    }
    /*银行卡*/
    public String addblankinmiddle(String bankcardno) {
        // keys is the number of spaces to insert: one after each full group of four, except none
        // after a final full group; 16 characters give 3, 19 give 4, and 4 or fewer give 0.
        int length = bankcardno.length();
        int keys;
        if (length <= 4)
            keys = 0;
        else if (length % 4 > 0) {
            keys = length / 4;
        } else
            keys = (bankcardno.length() / 4) - 1;

        if (keys > 0)
            for (int i = 0; i < keys; i++) {
                // Each pass inserts a space after group i+1; earlier spaces move that split to
                // (i+1)*4+i and lengthen the string by one per pass, hence the end index i+length.
                // Example: "1234567890123456" becomes "1234 5678 9012 3456".
                bankcardno = bankcardno.substring(0, (i + 1) * 4 + i) + " " + bankcardno.substring((i + 1) * 4 + i, i + length);
            }
        return bankcardno;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_bank;
        private TextView tv_account_no;
        private TextView tv_card_name;

        private ViewHolder(View inflate) {
            super(inflate);
            tv_bank = inflate.findViewById(R.id.tv_bank);
            tv_account_no = inflate.findViewById(R.id.tv_account_no);
            tv_card_name = inflate.findViewById(R.id.tv_card_name);

        }
    }
}
