/*
 * Base for pay plugins: every IPay call except isSupportMethod gets an empty body, and
 * isMycardPurchase returns false, so subclasses override only the calls their channel offers.
 */
package com.elnetec.sdk.adapter;

import com.elnetec.sdk.PayParams;
import com.elnetec.sdk.interfaces.IPay;

public abstract class U8PayAdapter implements IPay {
	@Override
	public void getGoodsList() {

	}

	@Override
	public boolean isMycardPurchase() {
		return false;
	}

	@Override
	public abstract boolean isSupportMethod(String method);

	@Override
	public void onReceiptFinish(int code, String msg, String custom) {
	}

	@Override
	public void pay(PayParams data) {
	}

	@Override
	public void payGiftCard(String serials, String sign) {

	}
}
