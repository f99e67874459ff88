package com.java.testmodul.logger;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Einfacher Logger, der alle Level ab TRACE zeilenweise auf System.out ausgibt.
 */
public class Logger1 implements System.Logger {

	@Override
	public String getName() {
		return "Logger1";
	}

	@Override
	public boolean isLoggable(Level level) {
		return level.getSeverity() >= Level.TRACE.getSeverity();
	}

	@Override
	public void log(Level level, ResourceBundle bundle, String msg, Throwable thrown) {
		log(level, bundle, msg, (Object[]) null);
		if (thrown != null && isLoggable(level)) {
			thrown.printStackTrace(System.out);
		}
	}

	@Override
	public void log(Level level, ResourceBundle bundle, String format, Object... params) {
		if (!isLoggable(level)) {
			return;
		}
		// Ein Schluessel, den das Buendel nicht kennt, wird selbst als Text ausgegeben.
		String text = bundle != null && bundle.containsKey(format) ? bundle.getString(format) : format;
		if (params != null && params.length > 0) {
			text = MessageFormat.format(text, params);
		}
		System.out.println(getName() + " [" + level.getName() + "] " + text);
	}
}
