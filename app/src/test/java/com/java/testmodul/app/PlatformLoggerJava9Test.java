/*
 * Calls PlatformLoggerJava9.main in-process with System.out captured. It checks which logger type
 * is delivered, which lines each logger prints and how often the message supplier runs.
 */
package com.java.testmodul.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class PlatformLoggerJava9Test {

	@Test
	void mainLoggtUebersetztUndFiltert() {
		PrintStream original = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			PlatformLoggerJava9.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		List<String> zeilen = Arrays.asList(out.toString().split("\\R"));
		assertTrue(zeilen.contains("Es wurde ein Logger vom Typ com.java.testmodul.logger.Logger2 geliefert"));
		assertTrue(zeilen.contains("Logger1 [TRACE] Meldung1"));
		assertTrue(zeilen.contains("Logger2 [INFO] Meldung2"));
		// An exact count is required: the OFF line appears twice, no more.
		assertEquals(2, Collections.frequency(zeilen, "Logger2 [OFF] Logger2 mit Level OFF:Logger1, Logger2"));
		// Logger2 filters below INFO, so no TRACE or DEBUG line may carry its name.
		assertTrue(zeilen.stream().noneMatch(z -> z.startsWith("Logger2 [TRACE]") || z.startsWith("Logger2 [DEBUG]")));
		// Einmal bei der Klasseninitialisierung, dann nur fuer die fuenf ausgegebenen Meldungen.
		assertEquals(6, Collections.frequency(zeilen, "Der Supplier erzeugt eine Instanz..."));
	}
}
