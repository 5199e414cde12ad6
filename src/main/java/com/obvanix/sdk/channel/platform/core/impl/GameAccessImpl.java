package com.obvanix.sdk.channel.platform.core.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.InstanceCore;
import com.obvanix.sdk.channel.platform.network.core.network.core.NetworkRequest;
import com.obvanix.sdk.channel.platform.tools.PlatformLog;

public class GameAccessImpl {
    public static final String GAMEACCESSIMPPKGNAME = "com.obvanix.sdk.channel.ChannelGameAccessImpl";
    public static final long PAY_LIMIT_DELAY = 2000;
    static boolean canLimitPay = true;
    private Object channelGameAccess;

    public GameAccessImpl() {
        try {
            channelGameAccess = Class.forName(GAMEACCESSIMPPKGNAME).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            PlatformLog.d("no " + GAMEACCESSIMPPKGNAME);
        }
    }

    static Object access$200(GameAccessImpl impl) {
        return impl.channelGameAccess;
    }

    public void getGoodsList() {
        new Thread(new GameAccessImpl$8(this)).start();
    }

    public void getNoticeNodeState(String nodeName) {
        new Thread(() -> NetworkRequest.request(String.class, new GameAccessImpl$18(this, nodeName), "notice", nodeName)).start();
    }

    public void payGiftCard(Activity activity, String serials, String sign) {
        InstanceCore.getChannelAccessible().payGiftCard(activity, serials, sign);
    }

    public void payWithLimit(Activity activity, GoodsItem goodsItem) {
        if (!canLimitPay) {
            PlatformLog.e("payWithLimit() -> refused");
            return;
        }
        canLimitPay = false;
        GameAccessImpl$10 limit = new GameAccessImpl$10(this, activity, goodsItem);
        new Handler(Looper.getMainLooper()).postDelayed(limit, PAY_LIMIT_DELAY);
        new Thread(() -> NetworkRequest.request(String.class, new GameAccessImpl$10$1(limit), "order", goodsItem.id)).start();
    }
}
