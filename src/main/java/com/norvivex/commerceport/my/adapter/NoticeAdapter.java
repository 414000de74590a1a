/*
 * Lists notices in a RecyclerView with title, formatted time, content and a state icon, and opens
 * a notice's detail on tap. addItems appends to the list given to the constructor, so the caller's
 * list grows too, and then rebinds every row. context comes from the first created holder and is
 * also read by NoticeClickListener.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.home.bean.tzBean;

import java.util.List;

/**
 * 消息：
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
    Context context;
    List<tzBean.DataBean> notices; // 消息列表

    public NoticeAdapter(List<tzBean.DataBean> notices) {
        this.notices = notices;
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }


    public void addItems(List<tzBean.DataBean> newNotices) {
        // 追加新的元素
        notices.addAll(newNotices);
        // Rebinds all rows rather than only the appended range, so existing rows redraw too.
        notifyDataSetChanged();
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set here before any bind, since Glide and the click listener both read it.
        this.context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_my_notice, null);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        holder.titleView.setText(notices.get(position).getTitle());
        holder.timeView.setText(MoneyUtils.formatTime(notices.get(position).getCreate_time()));
        holder.contentView.setText(notices.get(position).getContent());
        // Only the exact state "normal" uses the first icon; any other value gets the second, and
        // a null state throws NullPointerException.
        if (notices.get(position).getState().equals("normal")) {
            Glide.with(context).load(R.drawable.my_fkxx_jg).into(holder.iconView);
        } else {
            Glide.with(context).load(R.drawable.fkcg).into(holder.iconView);
        }

        // 设置点击监听
        holder.itemLayout.setOnClickListener(new NoticeClickListener(this, position));
    }

    class NoticeViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;//图标
        private TextView titleView;//标题
        private TextView timeView;//时间
        private TextView contentView;//内容
        private LinearLayout itemLayout;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.titleView);
            this.timeView = itemView.findViewById(R.id.timeView);
            this.itemLayout = itemView.findViewById(R.id.itemLayout);
            this.contentView = itemView.findViewById(R.id.contentView);
            this.iconView = itemView.findViewById(R.id.iconView);
        }
    }
}
