/*
 * Selects the second option: unchecks optionOne, checks optionTwo so only one stays checked, and
 * records index 1 for the confirm button.
 */
package com.norvivex.commerceport.home.fragment;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener {
    final OptionDialog dialog;

    SecondOptionClickListener(OptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.optionOne.setChecked(false);
        this.dialog.optionTwo.setChecked(true);
        this.dialog.selected = 1;
    }
}
