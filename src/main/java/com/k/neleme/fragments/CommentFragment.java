/*
 * Shows a comment list. initViews fills a RecyclerView adapter with one placeholder comment under
 * a header view. Each load-more request schedules a CommentLoadMoreTask two seconds later, which
 * either ends paging or appends another batch from buildComments.
 */
package com.k.neleme.fragments;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.k.neleme.R;
import com.k.neleme.Views.LoadMoreView;
import com.k.neleme.adapters.CommentAdapter;
import com.k.neleme.bean.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment
        implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private Context context;

    CommentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initViews() {

        context = getActivity();
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter field is package-visible because CommentLoadMoreTask reads it when it runs.
        adapter = new CommentAdapter(buildComments());
        View header = View.inflate(context, R.layout.item_comment_header, null);
        adapter.addHeaderView(header);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(this, recycler);
        recycler.setAdapter(adapter);

    }

    @Override
    public void onLoadMoreRequested() {
        // Posting on the RecyclerView runs the task on the main thread after 2000 ms, so adapter
        // changes happen on the UI thread.
        recycler.postDelayed(new CommentLoadMoreTask(this), 2000);
    }


    final List<CommentBean> buildComments() {
        List<CommentBean> list = new ArrayList<>();
        // The loop runs exactly once, so each call returns a list with one new CommentBean.
        for (int i = 0; i < 1; i++) {
            list.add(new CommentBean());
        }
        return list;

    }
}
