/*
 * Immutable product record. Its id is the path segment of order requests, and the item itself
 * comes back in pay callbacks.
 */
package com.obvanix.sdk.channel.platform.bean;

public class GoodsItem {
    public final String id;
    public final String name;
    public final int price;

    public GoodsItem(String id, String name, int price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }
}
