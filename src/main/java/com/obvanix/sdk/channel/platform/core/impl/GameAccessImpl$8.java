package com.obvanix.sdk.channel.platform.core.impl;

import com.obvanix.sdk.channel.platform.bean.GoodsList;
import com.obvanix.sdk.channel.platform.network.core.network.core.NetworkRequest;

class GameAccessImpl$8
        implements Runnable {
    final GameAccessImpl this$0;

    GameAccessImpl$8(GameAccessImpl this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        NetworkRequest.request(GoodsList.class, new GameAccessImpl$8$1(this), "goods");
    }
}
