/*
 * Runs the MultiResolutionImagesJava9 module in a separate JVM twice. The first run has five
 * images copied into a temporary working directory, and the second has one image removed. Each run
 * checks the printed image count and, for the first run, the width and height of each reported
 * variant. The helper requires exit code 0, so the missing-image case must warn and still finish
 * normally.
 */
package com.java.testmodul.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MultiResolutionImagesJava9Test {

	@Test
	void mainLaedtFuenfBilder(@TempDir Path arbeitsverzeichnis) throws Exception {
		// Das Programm liest C:/EJ_Uebungsbuch/..., hier relativ zum Arbeitsverzeichnis.
		Path ordner = Files.createDirectories(arbeitsverzeichnis.resolve("C:/EJ_Uebungsbuch"));
		// Source images come from a folder beside the test's own working directory, and every
		// entry in it is copied.
		try (DirectoryStream<Path> bilder = Files.newDirectoryStream(Paths.get("../EJ_Uebungsbuch"))) {
			for (Path bild : bilder) {
				Files.copy(bild, ordner.resolve(bild.getFileName()));
			}
		}
		String ausgabe = starte(arbeitsverzeichnis);
		assertTrue(ausgabe.contains("Anzahl der Images: 5"), ausgabe);
		Matcher variante = Pattern.compile("width = (\\d+) height = (\\d+)").matcher(ausgabe);
		List<String> varianten = new ArrayList<>();
		while (variante.find()) {
			varianten.add(variante.group(1) + " " + variante.group(2));
		}
		// Variants must appear in exactly this order, one width/height pair per regex match.
		assertEquals(List.of("1024 768", "16 16", "600 450", "274 184", "300 196"), varianten);
		// Die Suche waehlt nach Position: die erste Variante ist groesser als 16 16.
		assertTrue(ausgabe.contains(" 16 16 1024 768"), ausgabe);

		// Ein fehlendes Bild wird gemeldet und uebersprungen.
		Files.delete(ordner.resolve("bild2.jpg"));
		// The second run reuses the same folder, now without bild2.jpg.
		ausgabe = starte(arbeitsverzeichnis);
		assertTrue(ausgabe.contains("[WARNING] Bild C:/EJ_Uebungsbuch/bild2.jpg nicht lesbar"), ausgabe);
		assertTrue(ausgabe.contains("Anzahl der Images: 4"), ausgabe);
	}

	private static String starte(Path arbeitsverzeichnis) throws Exception {
		Process prozess = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-p", System.getProperty("jdk.module.path"),
				"-m", "com.java.testmodul.app/com.java.testmodul.app.MultiResolutionImagesJava9")
				.directory(arbeitsverzeichnis.toFile()).redirectErrorStream(true).start();
		// All output is read before waitFor so the child cannot block on a full pipe; stderr is
		// included through redirectErrorStream.
		String ausgabe = new String(prozess.getInputStream().readAllBytes());
		assertEquals(0, prozess.waitFor(), ausgabe);
		return ausgabe;
	}
}
