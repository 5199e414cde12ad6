/*
 * Performs one blocking HTTP GET on the calling thread and reports it through an
 * OnNetworkCallBack.
 */
package com.obvanix.sdk.channel.platform.network.core.network.core;

import android.text.TextUtils;

import com.obvanix.sdk.channel.platform.core.InstanceCore;
import com.obvanix.sdk.channel.platform.network.core.network.callback.OnNetworkCallBack;
import com.obvanix.sdk.channel.platform.network.core.network.core.error.HandleError;
import com.obvanix.sdk.channel.platform.network.core.network.core.status.HandleStatus;

import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkRequest {
    public static <T> void request(Class<T> type, OnNetworkCallBack<T, String> callBack, Object... urlSuffix) {
        HandleStatus status = null;
        String body = null;
        try {
            // The URL is the configured server value followed by the suffixes joined with slashes;
            // for example, ("order", "gem60") appends order/gem60.
            HttpURLConnection connection = (HttpURLConnection) new URL(InstanceCore.getConfig("server") + TextUtils.join("/", urlSuffix)).openConnection();
            status = new HandleStatus(connection.getResponseCode());
            // A non-200 response reads the error stream so that its body reaches onHandlerError.
            // If no response is read, status and body stay null.
            body = new String((status.code == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream()).readAllBytes());
            if (status.code != HttpURLConnection.HTTP_OK) throw new IllegalStateException("HTTP " + status.code);
            // T needs a public constructor that takes a String. A failure in that constructor, or
            // an exception thrown by onHandlerResult itself, lands in the catch and calls
            // onHandlerError.
            callBack.onHandlerResult(urlSuffix, status, type.getConstructor(String.class).newInstance(body));
        } catch (Exception e) {
            callBack.onHandlerError(urlSuffix, status, body, new HandleError(e));
        }
        // Runs after either outcome, with a null status when no response code was read.
        callBack.onHandlerFinish(urlSuffix, status);
    }
}
