/*
 * Binds the menu food list, where rows sharing a type are grouped under a header. Each row shows
 * name, price, an image loaded by Glide and an AddWidget wired to the shared listener. Whether the
 * add button appears depends on both the adapter-wide show flag and the item's own flag. Headers
 * and tags are worked out by comparing each row's type with the row before it in the same list.
 */
package com.k.neleme.adapters;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.neleme.R;
import com.k.neleme.Views.AddWidget;
import com.k.neleme.bean.FoodBean;

import java.util.List;

public class FoodAdapter extends BaseQuickAdapter<FoodBean, BaseViewHolder> {
    private AddWidget.AddWidgetListener listener;
    /**
     * Same list object the base adapter holds, read here to look up the previous row's type.
     */
    private List<FoodBean> foods;
    private boolean showAddWidget;

    public FoodAdapter(List<FoodBean> data, AddWidget.AddWidgetListener listener,boolean show) {
        super(R.layout.item_food, data);
        this.foods = data;
        this.listener = listener;
        this.showAddWidget = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodBean item) {
        // The sale text is cleared on every bind. Clicks on the add widget and the row body go to
        // the adapter's item-child click listener.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, item.getStrPrice(mContext))
                .setText(R.id.tv_sale, "")
                .addOnClickListener(R.id.addwidget)
                .addOnClickListener(R.id.food_main);
        ImageView imageView = helper.getView(R.id.iv_food);
        Log.e("imageView",item.getImages());
        // The image path is appended to a fixed host; if loading fails, icon_no_photo is shown
        // instead.
        Glide
                .with(mContext)
                .load("https://cdn.example/"+item.getImages())
                .error(R.mipmap.icon_no_photo)
                .into(imageView);

        final AddWidget addWidget = helper.getView(R.id.addwidget);
        addWidget.setData(listener, item);


        //判断是否显示添加菜品按钮
        if(showAddWidget){
            // The button shows only when the adapter was built with show true and the item's flag
            // is exactly "1"; every other case hides it, and each branch sets visibility so a
            // recycled row never keeps an old state.
            if (item.getBool().equals("1")) {
                helper.setVisible(R.id.addwidget,true);
            }else {
                helper.setVisible(R.id.addwidget,false);
            }
        }else {
            helper.setVisible(R.id.addwidget,false);
        }


        //分组
        if (helper.getAdapterPosition() == 0) {
            // The first row always opens a group, so it shows the header with its type and is
            // tagged 1.
            helper.setVisible(R.id.stick_header, true);
            helper.setText(R.id.tv_header, item.getType());
            helper.setTag(R.id.food_main, 1);
        } else {
            // A row starts a new group when its type differs from the row above. For types A, A, B
            // the tags come out 1, 3, 2, and the headers show at rows 0 and 2.
            if (!TextUtils.equals(item.getType(), foods.get(helper.getAdapterPosition() - 1).getType())) {
                helper.setVisible(R.id.stick_header, true);

                helper.setText(R.id.tv_header, item.getType());
                helper.setTag(R.id.food_main, 2);
            } else {
                helper.setVisible(R.id.stick_header, false);
                // Rows that continue a group hide the header and are tagged 3, so the three tag
                // values tell apart first row, group start and group member.
                helper.setTag(R.id.food_main, 3);
            }

        }
        // Each row's content description is set to its type, so a row's group can be read from the
        // view itself.
        helper.getConvertView().setContentDescription(item.getType());

    }


}
