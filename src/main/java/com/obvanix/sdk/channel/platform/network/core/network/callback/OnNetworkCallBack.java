/*
 * Receives the outcome of NetworkRequest.request: either onHandlerResult with a T built from the
 * body or onHandlerError with the error body as E, followed in both cases by onHandlerFinish.
 */
package com.obvanix.sdk.channel.platform.network.core.network.callback;

import com.obvanix.sdk.channel.platform.network.core.network.core.error.HandleError;
import com.obvanix.sdk.channel.platform.network.core.network.core.status.HandleStatus;

public interface OnNetworkCallBack<T, E> {
    void onHandlerFinish(Object[] params, HandleStatus status);

    void onHandlerError(Object[] params, HandleStatus status, E result, HandleError error);

    void onHandlerResult(Object[] params, HandleStatus status, T result);
}
