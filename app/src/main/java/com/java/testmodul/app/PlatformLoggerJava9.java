/*
 * Logs through two named System.Logger instances whose classes come from the logger module's
 * finder. Static fields are set in order during class initialization, so the message field already
 * runs showLocalDateTime and prints before main starts. main prints the logger classes and their
 * modules, then logs at several levels, with and without a ResourceBundle and MessageFormat
 * parameters. The last calls contrast eager string building, isLoggable guards and Supplier
 * arguments, which differ in whether showLocalDateTime runs when a level is off.
 */
package com.java.testmodul.app;

import static java.lang.System.Logger.Level.DEBUG;
import static java.lang.System.Logger.Level.ERROR;
import static java.lang.System.Logger.Level.INFO;
import static java.lang.System.Logger.Level.OFF;
import static java.lang.System.Logger.Level.TRACE;
import static java.lang.System.Logger.Level.WARNING;

import com.java.testmodul.logger.Logger1;
import com.java.testmodul.logger.Logger2;
import com.java.testmodul.logger.UserLoggerFinder;

import java.time.LocalDateTime;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.function.Supplier;

/**
 * Vorgehensweise für die Simulation des Logging, erster Basistest mit platform_Logger
 * •	Initialisierung der Logger-Instanzen mit der Methode getLogger().
 * 
 * Hier wird als Framework der "Plattform-Logger" benutzt und eine Beispiel-
 * Implementation.
 * 
 */
public class PlatformLoggerJava9 {

	/**
	 * Inside this file this class shadows the top-level MyResources, so new MyResources() in main
	 * creates it, while getBundle by name loads the top-level class; both hold the same two pairs.
	 */
	static class MyResources extends ListResourceBundle {

		@Override
		protected Object[][] getContents() {
			return new Object[][] { { "Key1", "Meldung1" }, { "Key2", "Meldung2" } };
		}

	}
	private static System.Logger logger1 = System.getLogger("Logger1");
	private static System.Logger logger2 = System.getLogger("Logger2");
	private static String message = "Heute ist der " + showLocalDateTime();
	/**
	 * Evaluated again at each log call that uses it and finds the level enabled, so each such line
	 * gets a fresh time.
	 */
	private static Supplier<String> logMessage = () -> "Heute ist der " + showLocalDateTime();
	
	/**
	 * Calls LocalDateTime.now() twice, so the printed time and the returned one can differ
	 * slightly; the prints show each evaluation in the output.
	 */
	private static String showLocalDateTime() {
		System.out.println("Der Supplier erzeugt eine Instanz...");
		System.out.println(LocalDateTime.now().toString());
		return LocalDateTime.now().toString();
	}
	

	public static void main(String args[]) {
		System.out.println("\nEs wurde ein Logger vom Typ " + logger1.getClass().getName() + " geliefert");
		System.out.println("\nEs wurde ein Logger vom Typ " + logger2.getClass().getName() + " geliefert");

		System.out.println("\nKlassen und Module: ");
		System.out.println("\nDie Klasse " + PlatformLoggerJava9.class.getSimpleName() + " befindet sich im "
				+ PlatformLoggerJava9.class.getModule());
		System.out.println("\nKlassen und Module: ");
		System.out.println("\nDie Klasse " + UserLoggerFinder.class.getSimpleName()
				+ " befindet sich im " + UserLoggerFinder.class.getModule());
		System.out.println("\nDie Klasse " + Logger1.class.getSimpleName() + " befindet sich im "
				+ Logger1.class.getModule());
		System.out.println(
				"\nDie Klasse " + Logger2.class.getSimpleName() + " befindet sich im " + Logger2.class.getModule());

		// Uebersetzungsressourcen einbinden
		MyResources resources = new MyResources();
		// Das Buendel ist die Klasse com.java.testmodul.app.MyResources; ein Modul kann kein
		// Buendel ohne Paket halten, daher der volle Name.
		ResourceBundle bundle = ResourceBundle.getBundle("com.java.testmodul.app.MyResources", Locale.getDefault());

		// Buendelung des Logging, alle Meldungen gehen an den Logger1
		logger1.log(WARNING, "Test der definierten Levels fuer Logger1");
		logger1.log(INFO, "Logger1 mit Level INFO");
		logger1.log(DEBUG, "Logger1 mit Level DEBUG");
		logger1.log(ERROR, "Logger1 mit Level ERROR");

		// Buendelung des Logging, alle Meldungen gehen an den Logger2
		logger2.log(WARNING, "Test der definierten Levels fuer Logger2");
		logger2.log(INFO, "Logger2 mit Level INFO");
		logger2.log(TRACE, "Logger2 mit Level TRACE");

		// MessageFormat-Parameter mit und ohne ResourceBundle
		logger2.log(OFF, bundle, "Logger2 mit Level OFF:{0}, {1}", "Logger1", "Logger2");
		logger2.log(OFF, "Logger2 mit Level OFF:{0}, {1}", "Logger1", "Logger2");

		// Uebersetzungen
		logger1.log(TRACE, bundle, "Key1");
		logger2.log(INFO, bundle, "Key2");

		// Logging
		if (logger1.isLoggable(DEBUG)) {
			logger1.log(DEBUG, "?Heute ist der " + showLocalDateTime());
		}
		if (logger2.isLoggable(TRACE)) {
			logger2.log(TRACE, "!Heute ist der " + showLocalDateTime());
		}

		if (logger1.isLoggable(TRACE)) {
			logger1.log(TRACE, "???Heute ist der " + showLocalDateTime());
		}
		if (logger2.isLoggable(DEBUG)) {
			logger2.log(DEBUG, "!!!Heute ist der " + showLocalDateTime());
		}

		// The Supplier form calls showLocalDateTime only once the logger finds the level enabled,
		// like the guards above but without an explicit check.
		logger1.log(DEBUG, () -> "Heute ist der " + showLocalDateTime());

		logger2.log(TRACE, () -> "Heute ist der " + showLocalDateTime());

		logger2.log(WARNING, logMessage);

		logger2.log(INFO, logMessage);

	}
}
