/*
 * Lazily created singleton that loads plugin_config.properties from the classpath root and builds
 * plugins by reflection. A missing file leaves config empty. initPlugin reads the class name
 * stored under the type number as text (type 2 reads key "2") and calls that class's Activity
 * constructor with the context given to init. Any lookup or construction failure prints a message
 * and gives null.
 */
package com.elnetec.sdk;

import android.app.Activity;

import java.util.Properties;

public class PluginFactory {
	private static PluginFactory instance;
	final Properties config = new Properties();
	private Activity context;

	private PluginFactory() {
		try {
			config.load(PluginFactory.class.getResourceAsStream("/plugin_config.properties"));
		} catch (Exception e) {
			System.out.println("ELNETEC no plugin_config.properties: " + e);
		}
	}

	public static PluginFactory getInstance() {
		if(instance == null) instance = new PluginFactory();
		return instance;
	}

	public void init(Activity context) {
		this.context = context;
	}

	public Activity getContext() {
		return context;
	}

	public Object initPlugin(int type) {
		try {
			return Class.forName(config.getProperty(String.valueOf(type))).getConstructor(Activity.class).newInstance(context);
		} catch (Exception e) {
			System.out.println("ELNETEC no plugin " + type + ": " + e);
			return null;
		}
	}
}
