/*
 * Holds one shared LogTagger built with argument 3, created when the class initialises.
 */
package unnamed;

public final class SpringSpecs {
   public static final LogTagger bufferedSpec = new LogTagger(3);
}
