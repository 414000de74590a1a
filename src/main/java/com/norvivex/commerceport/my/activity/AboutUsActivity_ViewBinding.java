/*
 * Connects the image field of AboutUsActivity to its layout view and later disconnects it. The
 * constructor looks the view up by id and type and fails at once if either does not match. unbind
 * nulls the field and is allowed only once.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvivex.commerceport.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        target.subsamplingScaleImageView = Utils.findRequiredViewAsType(source, R.id.subsamplingScaleImageView, "field 'subsamplingScaleImageView'", SubsamplingScaleImageView.class);
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // Because target is cleared just below, a second unbind call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subsamplingScaleImageView = null;
    }
}
