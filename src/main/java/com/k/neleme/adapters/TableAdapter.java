/*
 * Binds a two-level table list: type 0 rows are Level0Item titles, and type 2 rows are Seat
 * entries styled by their status. Each entity's item type picks both the layout and the cast used
 * in convert, so an item must report 0 or 2 and be of the matching class.
 */
package com.k.neleme.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.k.neleme.R;
import com.k.neleme.bean.Level0Item;
import com.k.neleme.bean.Seat;

import java.util.List;

public class TableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public TableAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only types 0 and 2 get layouts; convert's default branch leaves any other type's view
        // unbound.
        addItemType(0, R.layout.item_expandable_lv0);
        addItemType(2, R.layout.item_expandable_lv2);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int viewType = helper.getItemViewType();
        switch (viewType) {

            case 0:
                Level0Item lv0 = (Level0Item) item;
                helper.setText(R.id.title, lv0.title);
                break;

            case 2:
                // Any status other than "NORMAL", "jyc" or "USE" matches no branch, so the
                // recycled row keeps its previous text and styling.
                Seat seat = (Seat) item;
                try {
                    if (seat.status.equals("NORMAL")){
                        // "NORMAL" uses light gray text with the wyd icon and background; the
                        // other two statuses share red text with the yyd icon and background.
                        helper
                                .setText(R.id.tv, seat.name)
                                .setImageResource(R.id.iv_zw, R.mipmap.icon_big_wyd)
                                .setTextColor(R.id.tv, Color.argb(255, 213, 213, 213))
                                .setBackgroundRes(R.id.ll_tv,R.drawable.zw_wyd);
                        helper.getView(R.id.ll_jycbs).setVisibility(View.GONE);
                    }else if (seat.status.equals("jyc")){
                        helper
                                .setText(R.id.tv, seat.name)
                                .setTextColor(R.id.tv, Color.argb(255, 225, 0, 0))
                                .setImageResource(R.id.iv_zw, R.mipmap.icon_big_yyd)
                                .setBackgroundRes(R.id.ll_tv,R.drawable.zw_yyd);
                        // Only "jyc" shows ll_jycbs; "NORMAL" hides it as the layout does, "USE" keeps
                        // its space.
                        helper.setVisible(R.id.ll_jycbs,true);
                    }else if (seat.status.equals("USE")){
                        helper
                                .setText(R.id.tv, seat.name)
                                .setTextColor(R.id.tv, Color.argb(255, 225, 0, 0))
                                .setImageResource(R.id.iv_zw, R.mipmap.icon_big_yyd)
                                .setBackgroundRes(R.id.ll_tv, R.drawable.zw_yyd);
                        helper.setVisible(R.id.ll_jycbs,false);
                    }
                } catch (Exception e) {
                    // A null status throws on equals; the exception is printed and the row keeps
                    // whatever it last showed.
                    e.printStackTrace();
                }

                break;
             default:
                 break;
        }
    }
}
