/*
 * Answers false for every method name, null included.
 */
package com.elnetec.sdk.impl;

import com.elnetec.sdk.adapter.U8PayAdapter;

public class SimpleDefaultPay extends U8PayAdapter {
	@Override
	public boolean isSupportMethod(String method) {
		return false;
	}
}
