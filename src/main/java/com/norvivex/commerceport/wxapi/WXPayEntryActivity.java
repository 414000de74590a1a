/*
 * Receives WeChat Pay results and shows no screen of its own. Both onCreate and onNewIntent pass
 * the incoming intent to the SDK, which calls back onReq or onResp. After a success it opens the
 * success page and posts an event. After a failure or a cancel it shows a toast. The activity
 * closes after every response.
 */
package com.norvivex.commerceport.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvivex.commerceport.globals.utils.MessageEvent;
import com.norvivex.commerceport.home.activity.SuccessfulPaymentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The cast assumes every response is a PayResp, and any other kind throws here.
        PayResp payResp = (PayResp) resp;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:

                Intent intent = new Intent();
                // extData, the extra data sent back with the response, goes to the success page as
                // "money". Choice 0 goes with it.
                intent.putExtra("money", payResp.extData);
                intent.putExtra("choice", 0);
                intent.setClass(WXPayEntryActivity.this, SuccessfulPaymentActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new MessageEvent(5));

                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.showShort("支付失败");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showShort("取消支付");
                break;
            default:
                break;
        }
        // This runs for every error code, including unhandled ones.
        finish();
    }
}
