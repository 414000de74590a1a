/*
 * Negative-button handler for the save-image dialog; it does nothing itself, so a tap only lets
 * the dialog dismiss itself.
 */
package com.norvivex.commerceport.globals.base;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final ImageLongClickListener owner;

    DialogCancelListener(ImageLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
