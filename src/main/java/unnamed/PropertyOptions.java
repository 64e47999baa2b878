/*
 * Holds one DatabaseHolder, built once at class load from five strings.
 */
package unnamed;

public abstract class PropertyOptions {

    public static final DatabaseHolder options = DatabaseHolder.of("nm", "p", "s", "r", "hd");
}
