/*
 * Lists notices, each row showing title, creation date, content and a dot whose color depends on
 * the notice state; tapping the row opens TzXqActivity for that notice. addList appends a page to
 * the caller's list and redraws every row. The Context captured in onCreateViewHolder is used by
 * onBindViewHolder both for Glide and for starting the activity, so a holder must be created
 * before any bind.
 */
package com.norvivex.commerceport.four.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.four.activity.TzXqActivity;
import com.norvivex.commerceport.globals.utils.Utils;
import com.norvivex.commerceport.home.bean.tzBean;

import java.util.List;

public class TzAdapter extends RecyclerView.Adapter<TzAdapter.ViewHolder> {
    private Context mContext;
    private List<tzBean.DataBean> mDataList;

    public TzAdapter(List<tzBean.DataBean> mDataList) {
        this.mDataList = mDataList;
    }

    /**
     * Appends in place, so the constructor's list must accept addAll; notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void addList(List<tzBean.DataBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public TzAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tz, null);
        return new TzAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        holder.tv_detail_notice_title.setText(mDataList.get(position).getTitle());
        holder.tv_tz_time.setText(Utils.timestampToDate(mDataList.get(position).getCreate_time()));
        holder.tv_tz_nr.setText(mDataList.get(position).getContent());
        // State "normal" gets the red dot and any other value gets gray; setting the image in both
        // branches keeps recycled holders from showing another notice's color.
        if(mDataList.get(position).getState().equals("normal")){
            Glide.with(mContext).load(R.drawable.icon_red).into(holder.iv_dot_tz);
        }else{
            Glide.with(mContext).load(R.drawable.icon_gray).into(holder.iv_dot_tz);
        }
        // The detail screen receives the notice id and its title under the key "name"; the
        // listener reads the list at click time through the position captured at bind.
        holder.ll_xq_tz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, TzXqActivity.class);
                intent.putExtra("id",mDataList.get(position).getId());
                intent.putExtra("name",mDataList.get(position).getTitle());
                mContext.startActivity(intent);
            }
        });
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_detail_notice_title;
        private TextView tv_tz_time;
        private LinearLayout ll_xq_tz;
        private TextView tv_tz_nr;
        private ImageView iv_dot_tz;
        public ViewHolder(View inflate) {
            super(inflate);
            tv_detail_notice_title = inflate.findViewById(R.id.tv_detail_notice_title);
            tv_tz_time = inflate.findViewById(R.id.tv_tz_time);
            ll_xq_tz = inflate.findViewById(R.id.ll_xq_tz);
            tv_tz_nr = inflate.findViewById(R.id.tv_tz_nr);
            iv_dot_tz = inflate.findViewById(R.id.iv_dot_tz);

        }
    }

}
