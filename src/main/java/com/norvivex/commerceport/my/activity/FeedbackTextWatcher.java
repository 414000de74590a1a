/*
 * Keeps FeedbackActivity's textCount showing how long the feedback text is; only afterTextChanged
 * does anything.
 */
package com.norvivex.commerceport.my.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 意见反馈输入框：每次输入变化后显示已输入的字数
 */
class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // length() counts UTF-16 chars, so a character outside the Basic Multilingual Plane, such
        // as many emoji, adds two.
        activity.textCount.setText(String.valueOf(s.length()));
    }
}
