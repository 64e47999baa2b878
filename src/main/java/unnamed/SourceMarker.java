/*
 * Marker interface that extends SourceBase and declares nothing of its own.
 */
package unnamed;

public interface SourceMarker extends SourceBase {
}
