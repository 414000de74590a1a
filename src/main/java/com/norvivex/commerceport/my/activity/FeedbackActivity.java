/*
 * Feedback form with a text field, a counter view and a submit button. initViews sets up the title
 * bar and attaches FeedbackTextWatcher to the text field. A tap on submit reads the text and, if
 * it is not empty, posts it with the user token and a fixed source value to the proposal endpoint.
 * FeedbackCallback handles the reply.
 */
package com.norvivex.commerceport.my.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.bean.YjfkBean;

public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.text_count)
    TextView textCount;
    @BindView(R.id.yv_yjfk_tj)
    TextView yvYjfkTj;
    private String content;

    @OnClick(R.id.yv_yjfk_tj)
    public void onViewClicked() {
        submitFeedback();
    }

    private void submitFeedback() {
        // The text is not trimmed, so input made only of spaces passes the empty check and is sent
        // as typed.
        content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("反馈不能为空！");
            return;
        }
        // The request is tagged with this activity, and the source parameter is always the fixed
        // string given here.
        com.lzy.okgo.OkGo.<YjfkBean>post("https://api.mall.example/proposal")
                .tag(this)
                .params("token", UserUtils.getToken())
                .params("source", "9uc", new boolean[0])
                .params("content", content, new boolean[0])
                .execute(new FeedbackCallback(this, this));

    }

    private void initView() {
        // The watcher receives the activity, not the view, and is attached once when the views are
        // set up.
        etContent.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("意见反馈");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
        initView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
