/*
 * Binds TzXqActivity's time and content text views into its fields and clears them on unbind.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class TzXqActivity_ViewBinding implements Unbinder {
    private TzXqActivity target;

    public TzXqActivity_ViewBinding(TzXqActivity tzXqActivity, View view) {
        this.target = tzXqActivity;
        // Throws if either id is missing from the layout or is not a TextView.
        tzXqActivity.tvTzxqTime = Utils.findRequiredViewAsType(view, R.id.tv_tzxq_time, "field 'tvTzxqTime'", TextView.class);
        tzXqActivity.tvTzxqNr = Utils.findRequiredViewAsType(view, R.id.tv_tzxq_nr, "field 'tvTzxqNr'", TextView.class);
    }

    @Override
    public void unbind() {
        TzXqActivity tzXqActivity = this.target;
        // Guards against a second unbind, which would find target already null.
        if (tzXqActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        tzXqActivity.tvTzxqTime = null;
        tzXqActivity.tvTzxqNr = null;
    }
}
