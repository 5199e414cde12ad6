/*
 * JSON array built from response text; invalid JSON makes the request report an error.
 */
package com.obvanix.sdk.channel.platform.bean;

import org.json.JSONArray;
import org.json.JSONException;

public class GoodsList extends JSONArray {
    public GoodsList(String json) throws JSONException {
        super(json);
    }
}
