/*
 * Static holder for the channel implementation and reader of the platform_config resource bundle.
 * The channel is null until setChannelAccessible runs. A missing bundle or key makes getConfig
 * throw MissingResourceException.
 */
package com.obvanix.sdk.channel.platform.core;

import java.util.ResourceBundle;

public class InstanceCore {
    private static ChannelAccessible channelAccessible;

    public static String getConfig(String key) {
        return ResourceBundle.getBundle("platform_config").getString(key);
    }

    public static ChannelAccessible getChannelAccessible() {
        return channelAccessible;
    }

    public static void setChannelAccessible(ChannelAccessible channel) {
        channelAccessible = channel;
    }
}
