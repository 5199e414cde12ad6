package com.obvanix.sdk.channel.platform.core.impl;

import android.widget.Toast;

class GameAccessImpl$10$1$2
        implements Runnable {
    final GameAccessImpl$10$1 outer;

    GameAccessImpl$10$1$2(GameAccessImpl$10$1 outer) {
        this.outer = outer;
    }

    public void run() {
        Toast.makeText(outer.outer.val$activity, "支付超过限额,无法支付", Toast.LENGTH_SHORT).show();
    }
}
