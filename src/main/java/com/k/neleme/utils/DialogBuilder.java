package com.k.neleme.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Configures a plain Dialog: title, whether back or an outside touch closes it, and whether the
 * title bar shows.
 */
public class DialogBuilder {
    /**
     * Every setter applies straight to this dialog and returns the builder, so calls can be
     * chained.
     */
    private final Dialog dialog;

    public DialogBuilder(Context context) {
        dialog = new Dialog(context);
    }

    public DialogBuilder setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Hiding the title must happen before the dialog gets its content, so call this before show.
     */
    public DialogBuilder setShowTitle(boolean show) {
        // Passing true changes nothing, so a title hidden earlier stays hidden.
        if (!show) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return this;
    }
}
