package com.mob;

/** Stand-in for MobSDK's OperationCallback (MobTech's SDK is not served). */
public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);
}
