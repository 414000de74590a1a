/*
 * Clickable text span that calls LoginActivity.openPrivacyPolicy() when tapped, so a linked
 * stretch of text in a TextView opens the policy.
 */
package com.norvivex.commerceport.base;

import android.text.style.ClickableSpan;
import android.view.View;

class LoginAgreementSpan extends ClickableSpan {
    final LoginActivity activity;
    LoginAgreementSpan(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPrivacyPolicy();
    }
}
