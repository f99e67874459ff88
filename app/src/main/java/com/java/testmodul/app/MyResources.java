package com.java.testmodul.app;

import java.util.ListResourceBundle;

/**
 * Eine einfache Klasse um eine Übersetzungsklasse anzulegen.
 */
public class MyResources extends ListResourceBundle {

	@Override
	protected Object[][] getContents() {
		// Logged keys map to messages here, e.g. "Key1" to "Meldung1".
		return new Object[][] { { "Key1", "Meldung1" }, { "Key2", "Meldung2" } };
	}
	

}
