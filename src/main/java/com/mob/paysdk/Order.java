/*
 * Abstract base for payment orders. Subclasses supply the ticket id, and toString delegates to
 * toJsonString, which serializes the whole object through Hashon.
 */
package com.mob.paysdk;

import com.mob.tools.proguard.PrivateMemberKeeper;
import com.mob.tools.proguard.PublicMemberKeeper;
import com.mob.tools.utils.Hashon;

/** 订单的基类 */
public abstract class Order implements PrivateMemberKeeper, PublicMemberKeeper {
	/** 获取订单号 */
	public abstract String getTicketId();

	/** 设置订单号 */
	abstract void setTicketId(String ticketId);

	@Override
	public String toString() {
		return toJsonString();
	}

	/** 将订单对象转换为JSON字符串 */
	public String toJsonString() {
		Hashon hashon = new Hashon();
		return hashon.fromObject(this);
	}

	/** null转为空字符串 */
	protected static String a(String str) {
		return str == null ? "" : str;
	}

	/**
	 * The int overload returns its value unchanged and mirrors the String overload's signature.
	 */
	protected static int a(int val) {
		return val;
	}
}
