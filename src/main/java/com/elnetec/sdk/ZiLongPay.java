/*
 * Pay plugin that answers support queries from a fixed list of method names and forwards each
 * payment call to the ZiLongSDK singleton.
 */
package com.elnetec.sdk;

import android.app.Activity;

import com.elnetec.sdk.adapter.U8PayAdapter;
import com.elnetec.sdk.utils.Arrays;

public class ZiLongPay extends U8PayAdapter {
	/**
	 * Names that isSupportMethod checks against; each one matches a method overridden below.
	 */
	private String[] supportedMethods= {
		"pay",
		"getGoodsList",
		"isMycardPurchase",
		"payGiftCard",
	};

	public ZiLongPay(Activity context) {
	}
	
	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}
	
	@Override
	public void pay(PayParams data) {
		ZiLongSDK.getInstance().pay(data);
	}

	@Override
	public void getGoodsList() {
		ZiLongSDK.getInstance().getGoodsList();
	}

	@Override
	public boolean isMycardPurchase() {
		return ZiLongSDK.getInstance().isMycardPurchase();
	}

	@Override
	public void payGiftCard(String serials, String sign) {
		ZiLongSDK.getInstance().payGiftCard(serials, sign);
	}
}
