/*
 * Confirm button of OptionDialog: reports the dialog's selected index to the hosting activity,
 * then dismisses. The activity must implement OptionSelectListener, or the cast throws
 * ClassCastException.
 */
package com.norvivex.commerceport.home.fragment;

import android.view.View;

class ConfirmOptionClickListener implements View.OnClickListener {
    final OptionDialog dialog;

    ConfirmOptionClickListener(OptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((OptionDialog.OptionSelectListener) this.dialog.getActivity()).onOptionSelected(this.dialog.selected);
        this.dialog.dismiss();
    }
}
