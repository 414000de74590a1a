/*
 * Forwards every edit of the give screen's phone field to GiveActivity.checkPhone; the two other
 * TextWatcher hooks are empty.
 */
package com.norvivex.commerceport.my.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 赠送：手机号每次变化后按新号码查询接收人
 */
class GivePhoneTextWatcher implements TextWatcher {
    final GiveActivity activity;

    GivePhoneTextWatcher(GiveActivity giveActivity) {
        this.activity = giveActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires on each change, so checkPhone also sees partial and emptied numbers.
        activity.checkPhone(s);
    }
}
