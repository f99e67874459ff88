package com.java.testmodul.logger;

/**
 * Wie Logger1, gibt aber erst ab dem Level INFO aus.
 */
public class Logger2 extends Logger1 {

	@Override
	public String getName() {
		return "Logger2";
	}

	@Override
	public boolean isLoggable(Level level) {
		return level.getSeverity() >= Level.INFO.getSeverity();
	}
}
