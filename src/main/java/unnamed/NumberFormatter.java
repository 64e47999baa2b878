/*
 * Contract for reading a Double from text and formatting a double together with a string.
 */
package unnamed;

public interface NumberFormatter {

    Double parseDouble(String str);

    String formatDouble(String str, double d);
}
