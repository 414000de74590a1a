/*
 * Keeps the push client id in one static field, null until assigned.
 */
package com.norvivex.commerceport.core.push;

/**
 * 保存个推下发的 clientId
 */
public class ClientIdStore {
    public static String clientId;
}
