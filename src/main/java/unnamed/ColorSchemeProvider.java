/*
 * Adds to the request handler contract a method that returns the color scheme holder.
 */
package unnamed;

public interface ColorSchemeProvider extends NamedRequestHandler {
    ConstantsHolder3 getColorScheme();
}
