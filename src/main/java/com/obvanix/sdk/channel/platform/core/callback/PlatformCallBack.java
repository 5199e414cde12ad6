/*
 * Receiver for pay, product-list and notice-node results. The platform calls it through
 * PlatformCallbackHandle, often from a worker thread.
 */
package com.obvanix.sdk.channel.platform.core.callback;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.result.Result;

public interface PlatformCallBack {
    void callBackPay(Result result, String orderId, String channelOrderId, GoodsItem goodsItem);

    void callBackProductData(Result result, String data);

    void callBackNoticeNode(Result result, String data, String nodeName);
}
