/*
 * Shows one notice's time and content. The id and title come from the starting Intent, the id is
 * sent to fetch the detail, and TzXqCallback writes the result into the two text views.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.my.bean.TzXqBean;

public class TzXqActivity extends BaseActivity {
    private int noticeId;
    private String noticeName;
    @BindView(R.id.tv_tzxq_nr)
    TextView tvTzxqNr;
    @BindView(R.id.tv_tzxq_time)
    TextView tvTzxqTime;

    private void loadNoticeDetail() {
        com.lzy.okgo.OkGo.<TzXqBean>get("https://api.shop.example/find_notice").tag(this)
                .params("id", this.noticeId, new boolean[0]).execute(new TzXqCallback(this, this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tz_xq;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A missing id extra falls back to 0, which is still sent to the server.
        this.noticeId = intent.getIntExtra("id", 0);
        // A missing name extra gives null, which is passed to the title as it is.
        this.noticeName = intent.getStringExtra("name");
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle(this.noticeName);
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
        loadNoticeDetail();
    }
}
