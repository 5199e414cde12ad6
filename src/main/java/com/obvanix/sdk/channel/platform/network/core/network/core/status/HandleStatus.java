/*
 * HTTP response code of a request; callers get null instead when no code was read.
 */
package com.obvanix.sdk.channel.platform.network.core.network.core.status;

public class HandleStatus {
    public final int code;

    public HandleStatus(int code) {
        this.code = code;
    }
}
