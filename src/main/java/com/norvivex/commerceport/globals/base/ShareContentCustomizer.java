/*
 * Fills in ShareSDK share parameters just before a share goes out: a web-page share with a fixed
 * title, the given text, the logo bitmap as the image, the loop-share params attached, and a
 * download link. The same link is used for every platform; only the parameter that carries it
 * changes.
 */
package com.norvivex.commerceport.globals.base;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;

import com.norvivex.commerceport.R;

import java.util.HashMap;

class ShareContentCustomizer implements ShareContentCustomizeCallback {
    final BaseWebActivity activity;
    final HashMap customParams;
    final String shareText;

    ShareContentCustomizer(BaseWebActivity activity, HashMap customParams, String shareText) {
        this.activity = activity;
        this.customParams = customParams;
        this.shareText = shareText;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
        paramsToShare.setLoopshareCustomParams(customParams);
        paramsToShare.setTitle("示例分享");
        paramsToShare.setText(shareText);
        // The logo drawable is decoded into a fresh bitmap on each share.
        paramsToShare.setImageData(com.blankj.utilcode.util.ImageUtils.getBitmap(R.drawable.logo));
        // The QQ platform takes the link as a title URL, while every other platform gets it as the
        // plain share URL.
        if (QQ.NAME.equals(platform.getName())) {
            paramsToShare.setTitleUrl("https://api.example/h5/#/appDown");
        } else {
            paramsToShare.setUrl("https://api.example/h5/#/appDown");
        }
    }
}
