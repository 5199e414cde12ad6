/*
 * Holds the exception that ended a request, including the IllegalStateException thrown for a
 * non-200 status.
 */
package com.obvanix.sdk.channel.platform.network.core.network.core.error;

public class HandleError {
    public final Exception cause;

    public HandleError(Exception cause) {
        this.cause = cause;
    }
}
