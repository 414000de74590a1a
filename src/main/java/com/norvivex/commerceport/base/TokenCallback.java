/*
 * Handles GuideActivity's token request for a returning user. Code 200 stores the returned token,
 * binds the push alias and opens MainActivity; any other code opens LoginActivity. A network error
 * instead hands control back to guide.proceed(). Both reply branches finish the guide, so Back
 * cannot return to it.
 */
package com.norvivex.commerceport.base;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.TokenBean;
import com.norvivex.commerceport.globals.utils.UserUtils;

class TokenCallback extends BaseCallback<TokenBean> {
    final GuideActivity guide;
    TokenCallback(GuideActivity guide, Context context) {
        super(context);
        this.guide = guide;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<TokenBean> response) {
        guide.proceed();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<TokenBean> response) {
        if (response.body().getCode() == 200) {
            UserUtils.setToken(response.body()
                    .getData()
                    .getToken());
            // The token is set before binding, and the alias is the user id turned into a string.
            PushManager.getInstance().bindAlias(guide, UserUtils.getUserId() + "");
            Intent intent = new Intent(guide, MainActivity.class);
            guide.startActivity(intent);
            guide.finish();
        } else {
            Intent intent = new Intent(guide, LoginActivity.class);
            // cid travels under the key "cid", the same key RegisterActivity reads to prefill its
            // invitation code.
            intent.putExtra("cid", guide.cid);
            guide.startActivity(intent);
            guide.finish();
        }
    }
}
