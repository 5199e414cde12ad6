/*
 * Adapts the generic network callback to three simpler methods. A result becomes onSuccess with
 * the order id text. An error becomes onFailed with the raw error body, which is null when no
 * response was read. Finish becomes onFinish. Params, status and the HandleError are dropped.
 */
package com.obvanix.sdk.channel.platform.core.callback;

import com.obvanix.sdk.channel.platform.network.core.network.callback.OnNetworkCallBack;
import com.obvanix.sdk.channel.platform.network.core.network.core.error.HandleError;
import com.obvanix.sdk.channel.platform.network.core.network.core.status.HandleStatus;

public interface OnCreateOrderCallBack extends OnNetworkCallBack<String, String> {
    void onFinish();

    void onSuccess(String orderid);

    void onFailed(String errorDetail);

    default void onHandlerFinish(Object[] params, HandleStatus status) {
        onFinish();
    }

    default void onHandlerError(Object[] params, HandleStatus status, String result, HandleError error) {
        onFailed(result);
    }

    default void onHandlerResult(Object[] params, HandleStatus status, String orderid) {
        onSuccess(orderid);
    }
}
