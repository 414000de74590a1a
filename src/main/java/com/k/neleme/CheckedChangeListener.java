package com.k.neleme;

import android.util.Log;
import android.widget.RadioGroup;

/**
 * Morning / afternoon choice; the confirm button reads the checked button itself, so this only logs.
 */
class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final TimeActivity activity;

    CheckedChangeListener(TimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rbYs counts as afternoon. Any other id, including -1 when the check is cleared,
        // logs 上午.
        Log.e("onCheckedChanged", checkedId == activity.rbYs.getId() ? "下午" : "上午");
    }
}
