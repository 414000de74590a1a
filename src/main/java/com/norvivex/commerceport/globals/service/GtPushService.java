/*
 * Extends the igexin SDK's PushService and adds or overrides no members.
 */
package com.norvivex.commerceport.globals.service;

import com.igexin.sdk.PushService;

public class GtPushService extends PushService{
}
