/*
 * Holds two shared DatabaseHolder keys, each built once when the class loads.
 */
package unnamed;

public abstract class KeyConstants {
    public static final DatabaseHolder primaryKey = DatabaseHolder.of("ef");
    public static final DatabaseHolder secondaryKey = DatabaseHolder.of("ty", "v");
}
