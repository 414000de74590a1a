/*
 * Opens TzXqActivity for the tapped notice. It passes the notice's id and title as the "id" and
 * "name" extras, read from the adapter's list at the position captured when the row was bound.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Intent;
import android.view.View;

import com.norvivex.commerceport.home.bean.tzBean;
import com.norvivex.commerceport.my.activity.TzXqActivity;

/** 点击消息 */
class NoticeClickListener implements View.OnClickListener {
    final NoticeAdapter adapter;
    final int position;
    NoticeClickListener(NoticeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, TzXqActivity.class);
        intent.putExtra("id", adapter.notices.get(position).getId());
        intent.putExtra("name", adapter.notices.get(position).getTitle());
        adapter.context.startActivity(intent);
    }
}
