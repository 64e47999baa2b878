/*
 * Immutable pair of a Compose semantics object and a NodeCoordinates value, both fixed in the
 * constructor.
 */
package unnamed;

public final class SemanticsNodeHolder {

    public final androidx.compose.ui.semantics.b semanticsConfig;

    public final NodeCoordinates coordinates;

    public SemanticsNodeHolder(androidx.compose.ui.semantics.b semanticsConfig, NodeCoordinates nodeCoordinates) {
        this.semanticsConfig = semanticsConfig;
        this.coordinates = nodeCoordinates;
    }
}
