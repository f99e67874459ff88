/**
 * Needs the logger module and java.desktop, which supplies AWT and ImageIO.
 */
module com.java.testmodul.app {
	requires com.java.testmodul.logger;
	requires java.desktop;
	requires java.base;
	
	exports com.java.testmodul.app;
}
