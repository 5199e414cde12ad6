package com.obvanix.sdk.channel.platform.core.impl;

import com.obvanix.sdk.channel.platform.tools.PlatformLog;

class GameAccessImpl$10
        implements Runnable {
    final GameAccessImpl outer;

    GameAccessImpl$10(GameAccessImpl outer) {
        this.outer = outer;
    }

    public void run() {
        // Only sets the shared static canLimitPay flag back to true.
        PlatformLog.d("payWithLimit() ->set canpay true ");
        GameAccessImpl.canLimitPay = true;
    }
}
