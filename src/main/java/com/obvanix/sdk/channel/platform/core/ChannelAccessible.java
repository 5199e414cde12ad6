/*
 * Channel operations. GameAccessImpl calls pay once an order id exists, and calls payGiftCard
 * directly with no order step and no pay limit.
 */
package com.obvanix.sdk.channel.platform.core;

import android.app.Activity;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;

public interface ChannelAccessible {
    void pay(Activity activity, String orderid, GoodsItem goodsItem);

    void payGiftCard(Activity activity, String serials, String sign);
}
