/*
 * Goods item type for pay calls; it adds nothing to GoodsItem.
 */
package com.elnetec.sdk;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;

public class PayParams extends GoodsItem {
	public PayParams(String productId, String productName, int price) {
		super(productId, productName, price);
	}
}
