/*
 * Tests the logger module directly: finder selection by name, level filtering in Logger1 and
 * Logger2, bundle lookup with fallback to the key, MessageFormat parameters and stack-trace
 * output. System.out is swapped for an in-memory buffer around each test.
 */
package com.java.testmodul.logger;

import static java.lang.System.Logger.Level.DEBUG;
import static java.lang.System.Logger.Level.ERROR;
import static java.lang.System.Logger.Level.INFO;
import static java.lang.System.Logger.Level.TRACE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertLinesMatch;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoggerTest {

	/**
	 * JUnit creates a new instance per test method by default, so each test starts with an empty
	 * buffer.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Captured when the instance is built, before the BeforeEach swap, so it holds the real
	 * stream.
	 */
	private final PrintStream original = System.out;

	@BeforeEach
	void ausgabeUmleiten() {
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void ausgabeZuruecksetzen() {
		System.setOut(original);
	}

	private List<String> ausgabe() {
		return Arrays.asList(out.toString().split("\\R"));
	}

	@Test
	void finderWaehltLoggerNachNamen() {
		assertEquals(Logger1.class, System.getLogger("Logger1").getClass());
		assertEquals(Logger2.class, System.getLogger("Logger2").getClass());
		// Any name other than Logger1 yields a Logger2.
		assertEquals(Logger2.class, System.getLogger("Andere").getClass());
	}

	@Test
	void logger2UeberspringtTraceUndDebug() {
		// The default supplier overload checks isLoggable before calling get, so reaching fail
		// means filtering broke.
		Supplier<String> nie = () -> fail("Supplier darf nicht aufgerufen werden");
		System.Logger logger2 = new Logger2();
		logger2.log(TRACE, nie);
		logger2.log(DEBUG, nie);
		logger2.log(TRACE, "t2");
		logger2.log(DEBUG, "d2");
		logger2.log(INFO, "i2");
		System.Logger logger1 = new Logger1();
		logger1.log(TRACE, () -> "t1");
		logger1.log(DEBUG, "d1");
		assertLinesMatch(List.of("Logger2 [INFO] i2", "Logger1 [TRACE] t1", "Logger1 [DEBUG] d1"), ausgabe());
	}

	@Test
	void textAusBuendelParameternUndAusnahme() {
		ResourceBundle bundle = new ListResourceBundle() {
			@Override
			protected Object[][] getContents() {
				return new Object[][] { { "Key1", "Meldung1" } };
			}
		};
		System.Logger logger = new Logger1();
		logger.log(INFO, bundle, "Key1");
		// The key is missing from the bundle, so the key itself becomes the pattern, giving Fehlt
		// x.
		logger.log(INFO, bundle, "Fehlt {0}", "x");
		logger.log(INFO, "Werte {0}, {1}", "a", "b");
		// Without parameters MessageFormat is skipped, so {0} stays literal.
		logger.log(INFO, "ohne {0} Parameter");
		logger.log(ERROR, "Fehler", new IllegalStateException("kaputt"));
		// The >>>> marker lets assertLinesMatch skip the remaining stack-trace lines.
		assertLinesMatch(List.of("Logger1 [INFO] Meldung1", "Logger1 [INFO] Fehlt x", "Logger1 [INFO] Werte a, b",
				"Logger1 [INFO] ohne {0} Parameter", "Logger1 [ERROR] Fehler",
				"java.lang.IllegalStateException: kaputt", ">>>>"), ausgabe());
	}
}
