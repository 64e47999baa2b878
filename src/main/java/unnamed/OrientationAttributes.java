/*
 * Holds a one-element attribute array with the platform orientation attribute.
 */
package unnamed;

public abstract class OrientationAttributes {
    public static final int[] orientationAttrs = {android.R.attr.orientation};
}
