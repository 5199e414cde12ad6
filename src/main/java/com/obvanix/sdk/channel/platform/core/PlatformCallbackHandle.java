/*
 * Static relay from platform code to the game's one registered PlatformCallBack. Each method logs
 * at debug level and then forwards its arguments unchanged on the calling thread, which for
 * network results is the request's worker thread.
 */
package com.obvanix.sdk.channel.platform.core;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.callback.PlatformCallBack;
import com.obvanix.sdk.channel.platform.core.result.Result;
import com.obvanix.sdk.channel.platform.tools.PlatformLog;

public class PlatformCallbackHandle {
    /**
     * Must be set before any result arrives; while it is null, each callBack method logs and then
     * throws NullPointerException.
     */
    private static PlatformCallBack callBack;

    public static void setCallBack(PlatformCallBack platformCallBack) {
        callBack = platformCallBack;
    }

    public static void callBackPay(Result result, String orderId, String channelOrderId, GoodsItem goodsItem) {
        PlatformLog.d("callBackPay " + result);
        callBack.callBackPay(result, orderId, channelOrderId, goodsItem);
    }

    public static void callBackProductData(Result result, String data) {
        PlatformLog.d("callBackProductData " + result);
        callBack.callBackProductData(result, data);
    }

    public static void callBackNoticeNode(Result result, String data, String nodeName) {
        PlatformLog.d("callBackNoticeNode " + result);
        callBack.callBackNoticeNode(result, data, nodeName);
    }
}
