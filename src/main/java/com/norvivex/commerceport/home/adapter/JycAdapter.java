/*
 * Binds commodity entries to rows showing title, formatted price, description and sales volume,
 * with an image that has partly rounded corners. A WineItemClickListener on each row opens
 * WineDetailsActivity for that item.
 */
package com.norvivex.commerceport.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.globals.utils.PartialRoundedCorners;
import com.norvivex.commerceport.home.bean.SelectCommodityBean2;

import java.util.List;

public class JycAdapter   extends BaseQuickAdapter<SelectCommodityBean2.DataBean, BaseViewHolder> {
    public JycAdapter(List<SelectCommodityBean2.DataBean> data) {
        super(R.layout.item_jyc, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectCommodityBean2.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_jyc);
        LinearLayout linearLayout = helper.getView(R.id.ll_jgzd);

          // The price goes through MoneyUtils.formatPrice, and the sales figure gets a label
          // prefix, so 25 shows as "销售量: 25".
          helper.setText(R.id.tv_title,item.getAlcohol_name()).setText(R.id.tv_price, MoneyUtils.formatPrice (item.getPrice()))
                .setText(R.id.txt_description,item.getDisplay()).setText(R.id.tv_sales_volume,"销售量: "+item.getSales_volume());


        // 设置可以控制四个角的圆角属性
        PartialRoundedCorners transformation = new PartialRoundedCorners(
                mContext, MoneyUtils.dp2px (mContext,5));
        // The radius is 5 dp converted to pixels for this device; these four flags decide, corner
        // by corner, which corners PartialRoundedCorners leaves square.
        transformation.setSquareCorners ( true, true, false,false);

        // 设置选项
        RequestOptions options = new RequestOptions()
                .placeholder ( R.drawable.shangpin )
                .transform (transformation)
                ;

        // The placeholder drawable shows until the image at host plus image path has loaded.
        Glide.with(mContext).
                load ( "https://media.example"+item.getImages() )
                .apply (options)

                .into (imageView);

        // A fresh listener on each bind holds the current item, so a recycled row opens the item
        // it now shows.
        linearLayout.setOnClickListener(new WineItemClickListener(this, item));
    }
}
