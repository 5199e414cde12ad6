package com.obvanix.sdk.channel.platform.core.impl;

import android.app.Activity;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.tools.PlatformLog;

class GameAccessImpl$10
        implements Runnable {
    final GameAccessImpl outer;
    final Activity val$activity;
    final GoodsItem val$goodsItem;

    GameAccessImpl$10(GameAccessImpl outer, Activity val$activity, GoodsItem val$goodsItem) {
        this.outer = outer;
        this.val$activity = val$activity;
        this.val$goodsItem = val$goodsItem;
    }

    public void run() {
        // Only sets the shared static canLimitPay flag back to true.
        PlatformLog.d("payWithLimit() ->set canpay true ");
        GameAccessImpl.canLimitPay = true;
    }
}
