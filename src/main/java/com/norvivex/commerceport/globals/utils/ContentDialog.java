/*
 * A dialog in the given theme whose content is the layout resource passed to the constructor. Taps
 * outside it do not dismiss it.
 */
package com.norvivex.commerceport.globals.utils;

import android.app.Dialog;
import android.content.Context;

/**
 * 自定布局的弹出框
 */


public class ContentDialog extends Dialog {
    private int contentLayoutId;

    public ContentDialog(Context context,int style, int contentLayoutId) {
        super(context, style);
        this.setContentView(contentLayoutId);
        this.contentLayoutId=contentLayoutId;
        setCanceledOnTouchOutside(false);  // 禁止点击空白处弹出框消失
    }
}
