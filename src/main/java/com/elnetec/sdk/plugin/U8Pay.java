/*
 * Process-wide entry point for payments: init loads the pay plugin from PluginFactory or falls
 * back to SimpleDefaultPay, and the other methods forward to it. Until init runs the plugin field
 * is null, so calls return without effect and queries return false.
 */
package com.elnetec.sdk.plugin;

import com.elnetec.sdk.PayParams;
import com.elnetec.sdk.PluginFactory;
import com.elnetec.sdk.impl.SimpleDefaultPay;
import com.elnetec.sdk.interfaces.IPay;

public class U8Pay {
	private static U8Pay instance;
	/**
	 * Set only by init; after init it is never null because of the fallback.
	 */
	private IPay payPlugin;
	private U8Pay() {
	}
	
	public static U8Pay getInstance() {
		// Created on the first call; later calls return the same object.
		if(instance == null) instance = new U8Pay();
		return instance;
	}

	/**
	 * 获取物品列表
	 */
	public void getGoodsList() {
		if(payPlugin == null) {
			return;
		}
		payPlugin.getGoodsList();
	}

	public void init() {
		payPlugin = (IPay) PluginFactory.getInstance().initPlugin(IPay.PLUGIN_TYPE);
		if(payPlugin == null) {
			System.out.println("ELNETEC Plugin U8User use SimpleDefaultUser");
			// Fallback means payment calls still reach an implementation when no pay plugin is
			// configured.
			payPlugin = new SimpleDefaultPay();
		}
	}

	/**
	 * 是否是MyCard通道支付
	 * @return true为MyCard通道支付
	 */
	public boolean isMycardPurchase() {
		if(payPlugin == null) {
			return false;
		}
		return payPlugin.isMycardPurchase();
	}

	public boolean isSupport(String method) {
		if(payPlugin == null) {
			return false;
		}
		return payPlugin.isSupportMethod(method);
	}
	
	public void onReceiptFinish(int code, String msg, String custom) {
		if(payPlugin == null){
			return;
		}
		payPlugin.onReceiptFinish(code, msg, custom);
	}
	
	public void pay(PayParams payParams) {
		if(payPlugin == null) return;
		payPlugin.pay(payParams);
	}

	/**
	 * 渠道礼物卡支付
	 * **/
	public void payGiftCard(String serials, String sign) {
		if(payPlugin == null) return;
		payPlugin.payGiftCard(serials, sign);
	}
}
