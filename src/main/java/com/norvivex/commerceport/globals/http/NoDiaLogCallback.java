package com.norvivex.commerceport.globals.http;

import com.norvivex.commerceport.common.callback.BaseCallback;

/**
 * 不显示加载框的 JSON 回调：旧代码对统一回调基类 BaseCallback 的叫法
 */
public abstract class NoDiaLogCallback<T> extends BaseCallback<T> {
}
