/*
 * Handles taps in the share grid sheet: it dismisses the sheet, reads the item's integer tag, and
 * shares shareText to the matching platform through the activity's shareContent.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

class ShareItemClickListener implements QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener {
    final BaseWebActivity activity;
    final String shareText;

    ShareItemClickListener(BaseWebActivity activity, String shareText) {
        this.activity = activity;
        this.shareText = shareText;
    }

    @Override
    public void onClick(QMUIBottomSheet dialog, View itemView) {
        dialog.dismiss();
        // Each item view must carry an Integer tag; a missing tag makes the unboxing throw a
        // NullPointerException, and a non-Integer tag throws a ClassCastException.
        int pos = (int) itemView.getTag();
        com.blankj.utilcode.util.LogUtils.e(shareText);
        // Tags 0, 1 and 2 map to Wechat, WechatMoments and QQ; any other tag leaves the sheet
        // closed without sharing anything.
        switch (pos) {
            case 0: {
                //微信好友
                activity.shareContent(Wechat.NAME, shareText);
                break;
            }
            case 1: {
                //微信朋友圈
                activity.shareContent(WechatMoments.NAME, shareText);
                break;
            }
            case 2: {
                //QQ好友
                activity.shareContent(QQ.NAME, shareText);
                break;
            }
        }
    }
}
