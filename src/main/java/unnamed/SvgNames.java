/*
 * Two DatabaseHolder constants, each built once from a fixed list of names.
 */
package unnamed;

public abstract class SvgNames {
    public static final DatabaseHolder attributeNames = DatabaseHolder.of("", "size", "", "style", "fFamily", "data");
    public static final DatabaseHolder shapeNames = DatabaseHolder.of("shapes");
}
