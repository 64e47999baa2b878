/*
 * Three one-entry arrays of attribute ids for reading styled attributes. ATTRS_A and ATTRS_B hold
 * the same id.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ATTRS_A = {16842755};
    public static final int[] ATTRS_B = {16842755};
    public static final int[] ATTRS_C = {2130968980};
}
