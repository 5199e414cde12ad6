/*
 * Singleton facade over one GameAccessImpl. pay goes through payWithLimit, so the delay window
 * applies, and pay and gift-card calls receive the activity stored in PluginFactory, which must be
 * initialised first. isMycardPurchase is true only for a mycard value of true in any letter case;
 * an absent key gives false.
 */
package com.elnetec.sdk;

import com.obvanix.sdk.channel.platform.core.impl.GameAccessImpl;

public class ZiLongSDK {
	private static ZiLongSDK instance;
	private final GameAccessImpl gameAccess = new GameAccessImpl();

	public static ZiLongSDK getInstance() {
		if(instance == null) instance = new ZiLongSDK();
		return instance;
	}

	public void pay(PayParams data) {
		gameAccess.payWithLimit(PluginFactory.getInstance().getContext(), data);
	}

	public void getGoodsList() {
		gameAccess.getGoodsList();
	}

	public boolean isMycardPurchase() {
		return Boolean.parseBoolean(PluginFactory.getInstance().config.getProperty("mycard"));
	}

	public void payGiftCard(String serials, String sign) {
		gameAccess.payGiftCard(PluginFactory.getInstance().getContext(), serials, sign);
	}
}
