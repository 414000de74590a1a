/*
 * Clickable text span that calls startPrivacyWebView on its dialog whenever the span's text is
 * tapped.
 */
package com.norvivex.commerceport.globals.base;

import android.text.style.ClickableSpan;
import android.view.View;

class PrivacyLinkSpan extends ClickableSpan {
    final PrivacyDialog dialog;

    PrivacyLinkSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        dialog.startPrivacyWebView();
    }
}
