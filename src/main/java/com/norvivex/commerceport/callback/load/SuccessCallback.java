package com.norvivex.commerceport.callback.load;

/**
 * LoadSir 成功页：显示原有内容。
 */
public class SuccessCallback extends com.kingja.loadsir.callback.SuccessCallback {
}
