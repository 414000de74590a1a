/*
 * Runs a UnionPay payment by taking the "tn" value from the ticket's response parameters, opening
 * a hosted page through MobUIShell, and blocking the calling thread until that page reports back.
 * The inner page calls UPPayAssistEx.startPay in onCreate, stores the return value in b and
 * notifies the waiting thread. A nonzero b makes the payment call return 1101 at once. Otherwise
 * the caller waits a second time for onActivityResult, which maps pay_result to c (0, 1200 or
 * 1300) and notifies again. The PayResult is kept in a field so the failure callback can write an
 * error code and description into it.
 */
package com.mob.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mob.paysdk.beans.ConfigData;
import com.mob.paysdk.beans.TicketData;
import com.mob.tools.FakeActivity;
import com.mob.tools.MobUIShell;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import java.util.HashMap;

/** 银联支付接口<br> */
public class UnionPayAPI extends MobPayAPI {
	private PayResult a_4;

	UnionPayAPI() {
	}

	@Override
	protected int a(Order order, ConfigData configData, TicketData tickData, PayResult result) {
		// 启动银联支付页面，等待启动结果和支付结果
		HashMap<String, Object> payParams = null;
		if (tickData != null) {
			TicketData.Res res = tickData.a();
			if (res != null) {
				payParams = res.d();
			}
		}

		// Stored before the page starts because the failure callback in onActivityResult reaches
		// it only through this field.
		this.a_4 = result;

		String tn = a(payParams, "tn");
		Activity activity = b();
		a flow = new a(tn);
		flow.show(activity, new Intent(activity, MobUIShell.class));
		// Blocks until onCreate has called startPay and called notifyAll.
		synchronized (flow) {
			try {
				flow.wait();
			} catch (InterruptedException e) {
				com.mob.paysdk.utils.a.b().e(e);
			}
		}
		if (flow.b == 0) {
			synchronized (flow) {
				try {
					flow.wait();
				} catch (InterruptedException e) {
					com.mob.paysdk.utils.a.b().e(e);
				}
			}
			return flow.c;
		} else {
			return 1101;
		}
	}

	@Override
	protected int a() {
		return 53;
	}

	private class a extends FakeActivity {
		String a;
		int b;
		int c;

		a(String tn) {
			this.a = tn;
		}

		@Override
		public void onCreate() {
			super.onCreate();
			Activity activity = (Activity) getContext();
			// Sandbox mode passes "01" as the mode argument; otherwise "00" is passed.
			String mode = (PaySDK.isSandbox() ? "01" : "00");
			b = UPPayAssistEx.startPay(activity, null, null, a, mode);
			synchronized (this) {
				notifyAll();
			}
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			if (data != null) {
				//支付页面返回处理
				Bundle bundle = data.getExtras();
				String pay_result = bundle.getString("pay_result");
				if (pay_result.equalsIgnoreCase("success")) {
					//支付成功
					this.c = 0;
				} else if (pay_result.equalsIgnoreCase("cancel")) {
					//交易取消
					this.c = 1200;
				} else {
					//交易失败
					UPPayAssistEx.getSEPayInfo(UnionPayAPI.this.b(), new UPQuerySEPayInfoCallback() {
						@Override
						public void onResult(String seName, String seType, int cardCount, Bundle extras) {
						}

						@Override
						public void onError(String seName, String seType, String errorCode, String errorDesc) {
							UnionPayAPI.this.a_4.b(errorCode);
							UnionPayAPI.this.a_4.c(errorDesc);
						}
					});
					this.c = 1300;
				}
			} else {
				this.c = 0;
			}
			finish();
			synchronized (this) {
				notifyAll();
			}
		}
	}
}
