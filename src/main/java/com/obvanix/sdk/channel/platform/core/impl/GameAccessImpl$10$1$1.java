package com.obvanix.sdk.channel.platform.core.impl;

import android.widget.Toast;

class GameAccessImpl$10$1$1
        implements Runnable {
    final GameAccessImpl$10$1 outer;

    GameAccessImpl$10$1$1(GameAccessImpl$10$1 outer) {
        this.outer = outer;
    }

    public void run() {
        Toast.makeText(outer.outer.val$activity, "支付被拒绝", Toast.LENGTH_SHORT).show();
    }
}
