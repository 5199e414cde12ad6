/*
 * Contract each pay plugin implements; PLUGIN_TYPE is the key U8Pay passes to PluginFactory when
 * loading the pay plugin.
 */
package com.elnetec.sdk.interfaces;

import com.elnetec.sdk.PayParams;

public interface IPay extends IPlugin {
	int PLUGIN_TYPE = 2;


	/**
	 * 获取物品列表
	 */
	void getGoodsList();

	/**
	 * 是否是MyCard通道支付
	 * @return true为MyCard通道支付
	 */
	boolean isMycardPurchase();
	
	/**
	 * U8Pay.onReceiptFinish passes code, msg and custom through unchanged.
	 */
	void onReceiptFinish(int code, String msg, String custom);
	
	void pay(PayParams data);
	/**
	 * 渠道礼物卡支付
	 * **/
	public void payGiftCard(String serials, String sign);
}
