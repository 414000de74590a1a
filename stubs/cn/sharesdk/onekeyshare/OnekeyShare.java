package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Stand-in for ShareSDK's OnekeyShare (MobTech's SDK is not served). show() lets the user pick a
 * platform (unless one was set), has the callback fill the ShareParams, and shares the title,
 * text and link through the system's ACTION_SEND chooser, as the device does without the SDK.
 */
public class OnekeyShare {
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME};
    private String platform;
    private ShareContentCustomizeCallback callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (platform != null) {
            share(context, platform);
        } else {
            new AlertDialog.Builder(context).setItems(PLATFORMS, (dialog, which) -> share(context, PLATFORMS[which])).show();
        }
    }

    private void share(Context context, String name) {
        Platform.ShareParams params = new Platform.ShareParams();
        if (callback != null) {
            callback.onShare(new Platform(name), params);
        }
        // Only the title, text and link are sent; shareType and imageData are ignored, whereas
        // OnekeyShare shares the image for SHARE_IMAGE.
        String link = params.getUrl() != null ? params.getUrl() : params.getTitleUrl();
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{params.getTitle(), params.getText(), link}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, params.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
