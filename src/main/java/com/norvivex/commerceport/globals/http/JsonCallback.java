/*
 * Adds a loading tip dialog to BaseCallback. The dialog is built once per callback from the given
 * activity and message. It is shown in onStart and dismissed in onFinish, each time after the
 * base-class step runs. Subclasses supply the result handling; the dialog only follows the
 * request's start and finish.
 */
package com.norvivex.commerceport.globals.http;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 带加载框的 JSON 回调：请求期间显示 message 加载框，结束时关闭
 */
public abstract class JsonCallback<T> extends BaseCallback<T> {

    private final QMUITipDialog dialog;

    public JsonCallback(Activity activity, String message) {
        super(activity);
        dialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        dialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        dialog.dismiss();
    }
}
