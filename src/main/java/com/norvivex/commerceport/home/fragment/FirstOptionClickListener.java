/*
 * Selects the first option: checks optionOne, unchecks optionTwo by hand so only one stays
 * checked, and records index 0 for the confirm button.
 */
package com.norvivex.commerceport.home.fragment;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener {
    final OptionDialog dialog;

    FirstOptionClickListener(OptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.optionOne.setChecked(true);
        this.dialog.optionTwo.setChecked(false);
        this.dialog.selected = 0;
    }
}
