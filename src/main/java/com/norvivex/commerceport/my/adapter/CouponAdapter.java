/*
 * Shows purchased coupon rows in a RecyclerView and tracks which rows are selected. Selection
 * lives on each row bean's isSelect flag, so the selected codes, positions and summed amount are
 * recomputed by scanning the rows on every call. Edit mode and select-all change that state and
 * then rebind every row. Each bind attaches click listeners, defined as separate classes, that
 * receive this adapter and the row position and read the package-private rows and context fields.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.k.neleme.utils.ListJoiner;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.IntCallback;
import com.norvivex.commerceport.globals.utils.DensityUtils;
import com.norvivex.commerceport.home.bean.OrderInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积米券适配器
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and reused for Glide, dp conversion and the
     * click listeners; it is null until the first holder is created.
     */
    Context context;
    List<OrderInfoBean.DataBean.RowBean> rows;
    private int itemWidth;
    IntCallback selectListener;// 选择订单监听
    /**
     * getSelectedPositions reuses this one list, so a list it returned earlier is cleared and
     * refilled by the next call.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    private double selectedTotal = 0;

    Boolean editMode = false;
    /**
     * 构造函数，初始化数据和配置。
     *
     * @param rows      数据源
     * @param itemWidth 每个项的宽度
     */
    public CouponAdapter(List<OrderInfoBean.DataBean.RowBean> rows, int itemWidth) {
        this.rows = rows;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }


    /**
     * 设置监听
     */
    public void setSelectListener(IntCallback callback) {
        selectListener = callback;
    }

    /**
     * 获取选中的优惠券 code
     */
    public String getSelectedCodes() {
        List<String> codeList = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // Codes come from the same isSelect flags as the positions and total, in row order.
            if (rows.get(i).getIsSelect()) {
                codeList.add(rows.get(i).getCoupon_code());
            }
        }
        return ListJoiner.join(codeList);
    }

    /**
     * 获取所有选中项的位置列表
     *
     * @return 当前选中项的位置列表
     */
    public List<Integer> getSelectedPositions() {
        selectedPositions.clear(); // 每次调用前清空之前的数据
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getIsSelect()) {
                selectedPositions.add(i);
            }
        }
        return selectedPositions;
    }


    /**
     * 计算所有选中优惠券的销售总金额。
     */
    public double getSelectedTotal() {
        selectedTotal = 0; // 每次在计算之前初始化
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getIsSelect()) {
                // Amounts are parsed from strings, so a non-numeric amount throws
                // NumberFormatException. Selecting rows of "12.5" and "7.5" returns 20.0.
                selectedTotal += Double.parseDouble(rows.get(i).getCoupon_sum_money());
            }
        }
        return selectedTotal;
    }


    /**
     * 创建视图持有者。
     *
     * @param parent   父视图
     * @param viewType 视图类型
     * @return 视图持有者
     */
    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_coupon, null);
        return new CouponViewHolder(view);
    }


    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        //动态设置CardView的宽度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.cardView.getLayoutParams();
        // The cast requires the card's parent to be a LinearLayout; the card's width is the given
        // item width minus 24 dp.
        params.width = itemWidth - DensityUtils.dp2px(context, 24.0F);
        holder.cardView.setLayoutParams(params);

        //绑定数据到持有者视图
        holder.orderNoView.setText("订单号：" + rows.get(position).getCoupon_code());
        holder.productSpecView.setText(rows.get(position).getSku_name());
        holder.productNameView.setText(rows.get(position).getSku_name());
        // The image path is appended to a fixed host, then the image is center-cropped and given
        // 10-pixel rounded corners.
        Glide.with(context)
                .load("https://files.example" + rows.get(position).getImages())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(10))
                )
                .into(holder.coverImage);
        holder.dateView.setText("购买日期: " + rows.get(position).getCreate_time());
        holder.sumMoneyView.setText(rows.get(position).getCoupon_sum_money());


        // Set on every bind because holders are reused and would otherwise show another row's
        // check state.
        holder.checkBox.setChecked(rows.get(position).getIsSelect());
        // 根据编辑模式显示或隐藏复选框，并平移内容布局
        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // Slides the content 12 dp right beside the shown checkbox, animated over 300 ms.
            // Because every row is rebound, all visible rows animate when the mode changes.
            holder.contentLayout.animate().translationX(DensityUtils.dp2px(context, 12.0F)).setDuration(300).start();
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.contentLayout.animate().translationX(0).setDuration(300).start();
        }
        // Only rows whose status is "1" get the content click listener; a reused view drops another
        // row's.
        holder.contentLayout.setOnClickListener(null);
        // A null status throws NullPointerException here.
        if (rows.get(position).getCoupon_status().equals("1")) {
            holder.contentLayout.setOnClickListener(new OrderItemClickListener(this, position, holder));
        }
        // The detail and use listeners are attached to every row, whatever its status.
        holder.detailLayout.setOnClickListener(new OrderItemVerifyListener(this, position));
        holder.useLayout.setOnClickListener(new CouponClickListener(this, position));
    }


    /**
     * A null value throws on unboxing the next time rows are bound.
     */
    public void setEditMode(Boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * 全选或取消全选
     */
    public void setAllSelected(boolean isAllSelected) {
        // Changes the beans in the caller-supplied list in place; the returned list is ignored.
        applySelection(rows, isAllSelected);
        notifyDataSetChanged();
    }


    // 工具方法来应用选择状态
    private List<OrderInfoBean.DataBean.RowBean> applySelection(List<OrderInfoBean.DataBean.RowBean> rows, boolean isSelected) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setIsSelect(isSelected);
        }
        return rows;
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImage;
        private TextView productNameView;
        private TextView productSpecView;

        CheckBox checkBox;
        private LinearLayout contentLayout;
        private LinearLayout detailLayout;//详情
        private LinearLayout useLayout;//使用

        private TextView orderNoView;
        private TextView dateView;
        private TextView sumMoneyView;
        private CardView cardView;

        private CouponViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.coverImage);
            productNameView = itemView.findViewById(R.id.productNameView);
            productSpecView = itemView.findViewById(R.id.productSpecView);

            checkBox = itemView.findViewById(R.id.check_box);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            detailLayout = itemView.findViewById(R.id.detailLayout);
            useLayout = itemView.findViewById(R.id.useLayout);
            orderNoView = itemView.findViewById(R.id.orderNoView);
            dateView=itemView.findViewById(R.id.dateView);
            sumMoneyView=itemView.findViewById(R.id.sumMoneyView);

            cardView=itemView.findViewById(R.id.cardView);

        }
    }
}
