/*
 * Activity shown as the privacy consent dialog. initContent fills the text, turning the bracketed
 * policy title into a red clickable link that opens the full policy in BaseWebActivity. OK records
 * consent with UserUtils.setPrivates(1) and closes the dialog. Cancel, or two Back presses within
 * two seconds, finishes every activity.
 */
package com.norvivex.commerceport.globals.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.UserUtils;

public class PrivacyDialog extends Activity {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_data_start) TextView tvDataStart;
    @BindView(R.id.tv_data_end) TextView tvDataEnd;
    @BindView(R.id.show_content) TextView showContent;
    @BindView(R.id.scrollview) ScrollView scrollview;
    @BindView(R.id.cancel) Button cancel;
    @BindView(R.id.image_line) ImageView imageLine;
    @BindView(R.id.ok) Button ok;
    @BindView(R.id.bottom) RelativeLayout bottom;

    //按键时间
    private long lastBackPressTime = 0;
    //隐私条款文本
    private SpannableString policyText;

    final void startPrivacyWebView () {
        Intent intent = new Intent();
        // With this name, BaseWebActivity takes the account branch for deviceInfo and keeps its
        // back and share icons hidden.
        String url = "https://api.sample-shop.example/h5/#/rule";
        intent.putExtra("url", url);
        intent.putExtra("name", "隐私协议");
        intent.setClass(this, BaseWebActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.cancel:
                // Declining closes every open activity, not only this dialog.
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                break;
            case R.id.ok:
                // Consent is stored as 1 before the dialog finishes.
                UserUtils.setPrivates(1);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        ButterKnife.bind(this);
        initContent();
    }

    /**
     * 按键监听，两次返回退出程序
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Example: a first Back at 10000 ms shows the toast and records 10000. A second Back at
        // 11500 is 1500 ms later, within 2000, so every activity finishes. A press at 12500
        // instead (2500 ms later) shows the toast again and restarts the timer. lastBackPressTime
        // starts at 0, so the first press shows the toast.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            long newBackPressedTime= System.currentTimeMillis();
            long twiceBackPressInterval = 2000;
            if(newBackPressedTime-lastBackPressTime > twiceBackPressInterval){
                com.blankj.utilcode.util.ToastUtils.showShort("再按一次退出程序！");
                lastBackPressTime = newBackPressedTime;
                return true;
            }else{
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
            }
        }
        // The second press finishes every activity and then still falls through to the default key
        // handling.
        return super.onKeyUp(keyCode, event);
    }

    //初始化隐私条款内容
    private void initContent(){
        //调用SpannableString实现部分字符点击事件
        policyText = new SpannableString("示例星河商贸股份集团（以下简称“星河宝”）在此特别提醒用户仔细阅读本《星河宝隐私条款》（下称“本条款”）中的各个条款。为切实保护星河宝用户隐私权，优化用户体验，星河宝根据现行法规及政策，制定本条款。" +
                " 本条款将详细说明星河宝在获取、管理及保护用户个人信息方面的政策及措施。 本条款适用于星河宝向您提供的所有服务。 用户访问星河宝以及通过各类方式利用星河宝资源之行为，均被视作是对本条款全部内容之认可。" +
                " 星河宝将记录您提供的相关个人信息， 如：姓名、手机号码、位置信息等， " +
                "上述个人信息是您获得星河宝提供服务的基础。 同时，基于优化用户体验之目的，星河宝会获取与提升星河宝服务有关的其他信息， " +
                "例如当您访问星河宝时，我们可能会收集您的历史消费等相关信息，以便优化我们的服务。");
        // Offsets 34 to 43 cover the bracketed policy title, both brackets included, nine
        // characters in all. Editing the text before the title shifts it, and these offsets,
        // together with the ForegroundColorSpan's, must then change.
        policyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startPrivacyWebView();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Paints the link red and underlined. The ForegroundColorSpan below repeats the
                // same red over the same range.
                ds.setColor(Color.RED);
                ds.setUnderlineText(true);
            }
        }, 34, 43, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        policyText.setSpan(new ForegroundColorSpan(Color.RED), 34, 43,  SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // The LinkMovementMethod set next is what lets the ClickableSpan receive taps. Without it
        // the title is styled but cannot be tapped.
        showContent.setText(policyText);
        //使条款链接可点击
        showContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
