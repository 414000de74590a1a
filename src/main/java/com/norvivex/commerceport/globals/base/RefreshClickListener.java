/*
 * Click handler that opens a bottom list sheet with a single refresh item;
 * RefreshDialogItemListener handles the choice by reloading the activity's web view.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

class RefreshClickListener implements View.OnClickListener {
    final BaseWebActivity activity;

    RefreshClickListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        QMUIBottomSheet.BottomListSheetBuilder refreshBuilder = new QMUIBottomSheet.BottomListSheetBuilder(activity);
        // This single item sits at position 0, the index the item listener checks.
        refreshBuilder.addItem("刷新");
        refreshBuilder.setOnSheetItemClickListener(new RefreshDialogItemListener(this));
        refreshBuilder.build().show();
    }
}
