package com.java.testmodul.logger;

/**
 * Liefert für den Namen "Logger1" einen Logger1, für jeden anderen Namen einen Logger2.
 */
public class UserLoggerFinder extends System.LoggerFinder {

	@Override
	public System.Logger getLogger(String name, Module module) {
		return "Logger1".equals(name) ? new Logger1() : new Logger2();
	}
}
