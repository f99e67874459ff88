module com.java.testmodul.logger {
	exports com.java.testmodul.logger;

	// Ueber diesen Dienst liefert System.getLogger() die eigenen Logger.
	provides java.lang.System.LoggerFinder with com.java.testmodul.logger.UserLoggerFinder;
}
