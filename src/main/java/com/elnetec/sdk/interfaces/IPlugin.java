/*
 * A single query: whether a method, given by name, is supported.
 */
package com.elnetec.sdk.interfaces;

public interface IPlugin {
	boolean isSupportMethod(String method);
}
