/*
 * Handles taps in the refresh bottom sheet: the sheet is always dismissed, and only position 0,
 * the one item added, reloads the web view.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

class RefreshDialogItemListener implements QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    final RefreshClickListener owner;

    RefreshDialogItemListener(RefreshClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(QMUIBottomSheet dialog, View itemView, int pos, String tag) {
        // Dismissing first closes the sheet even for positions that do nothing.
        dialog.dismiss();
        if (pos == 0) {
            owner.activity.wvBase.reload();
        }
    }
}
