/*
 * Builds a multi-resolution image from up to five image files and checks which variant it picks
 * for a requested size. loadImages reads the files and drops any that fail. It wraps the rest in a
 * BaseMultiResolutionImage, in reading order. main then asks for one random size and five fixed
 * sizes, and logs the width and height of each variant returned. All output goes through a
 * System.Logger, and its class is printed first.
 */
package com.java.testmodul.app;

import java.awt.Image;
import java.awt.image.BaseMultiResolutionImage;
import java.awt.image.MultiResolutionImage;
import java.io.File;
import java.io.IOException;
import java.lang.System.Logger.Level;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Es wird ein Multi-Res-Image aufgebaut und mit den getResolutionVariants() und getResolutionVariant() 
 * untersucht, wie die Schnittstellen funktionieren und wo es zu Problemen kommt.
 */
class MultiResolutionImagesJava9 {

	/**
	 * Obtained through System.getLogger, so its concrete class depends on the LoggerFinder service
	 * the runtime finds; PlatformLoggerJava9 uses the same name.
	 */
	public static final System.Logger log = System.getLogger("Logger1");
	
	public static void main(String[] args) throws IOException {
		System.out.println("\nEs wurde ein Logger vom Typ " + log.getClass().getName() + " geliefert");

		MultiResolutionImage multiResImage = loadImages();
		
		// Gewuenschte Breite und Hoehe zufaellig mit den Variablen gwidth und gheight festlegen
		int gwidth = new Random().nextInt(1000);
		// nextInt(1000) yields 0 to 999, and the two draws are independent, so the requested width
		// and height change from run to run.
		int gheight = new Random().nextInt(1000);
		// BaseMultiResolutionImage returns the first variant in list order that is at least as
		// wide and as high as requested, otherwise the last one; the list is not sorted by size,
		// so a large first image wins every smaller request.
		Image baseRes = multiResImage.getResolutionVariant(gwidth, gheight);
		log.log(Level.WARNING,"Mit getResolutionVariant() ermittelt bei einer Übergabe von {0} {1} wurden die Werte {2} {3}",
				gwidth, gheight, baseRes.getWidth(null), baseRes.getHeight(null));

		// Test 1
		log.log(Level.INFO,"Image-Width für das MultiResolutionImage für die gewünschte Breite von {0} : {1}", 
				gwidth, baseRes.getWidth(null));
		log.log(Level.INFO,"Image-Height für das MultiResolutionImage für die gewünschte Höhe von {0} : {1}",
				gheight, baseRes.getHeight(null));		
		System.out.println();
		multiResImage.getResolutionVariants().stream().forEach(System.out::println);

		Image baseRes1 = multiResImage.getResolutionVariant(1024, 768);
		log.log(Level.INFO,"\nImage-Variante für die Größenangabe 1024 768 " + baseRes1.getWidth(null) + " " + baseRes1.getHeight(null));
		
		Image baseRes2 = multiResImage.getResolutionVariant(16, 16);
		log.log(Level.INFO,"\nImage-Variante für die Größenangabe 16 16 " + baseRes2.getWidth(null) + " " + baseRes2.getHeight(null));
			
		Image baseRes3 = multiResImage.getResolutionVariant(600, 450);
		log.log(Level.INFO,"\nImage-Variante für die Größenangabe 600 450 " + baseRes3.getWidth(null) + " " + baseRes3.getHeight(null));

		Image baseRes4 = multiResImage.getResolutionVariant(274, 184);
		log.log(Level.INFO,"\nImage-Variante für die Größenangabe 274 184 " + baseRes4.getWidth(null) + " " + baseRes4.getHeight(null));

		Image baseRes5 = multiResImage.getResolutionVariant(300, 196);
		log.log(Level.INFO,"\nImage-Variante für die Größenangabe 300 196 " + baseRes5.getWidth(null) + " " + baseRes5.getHeight(null));
	}

	private static MultiResolutionImage loadImages() throws IOException {
    	
    	// imageList definieren
        List<Image> imageList;
        
        
    	List<String> images = List.of("C:/EJ_Uebungsbuch/Hydrangeas.jpg",
    										"C:/EJ_Uebungsbuch/smile.png",
    										"C:/EJ_Uebungsbuch/Hydrangeas1.jpg",
    										"C:/EJ_Uebungsbuch/bild1.jpg",
    										"C:/EJ_Uebungsbuch/bild2.jpg");
    	
    	// Mit Stream-API die Tabelle in eine List<Image>-Instanz umwandeln
    	imageList = images.stream()
    				.map(str -> {
    					try {
    						// ImageIO.read also returns null without throwing when no reader can
    						// decode the file, so the filter below removes those files as well.
    						return ImageIO.read(new File(str));
    					} catch(IOException e) {
							// Eine nicht lesbare Datei wird gemeldet und uebersprungen.
							log.log(Level.WARNING, "Bild " + str + " nicht lesbar: " + e.getMessage());
							return null;
    					}}
    					)
    				.filter(image -> image != null)
    				.collect(Collectors.toList());
    	
    	
    	
		// Gezaehlt werden nur die gelesenen Bilder.
		log.log(Level.INFO,"Anzahl der Images: " + imageList.size());
        // The first array element becomes the base image, and the constructor rejects an empty
        // array, which arises when no file could be read.
        return new BaseMultiResolutionImage(imageList.toArray(new Image[] {}));

    }
}
