/*
 * A shared "local" instance of ActionMode2, created with its flag set to false.
 */
package unnamed;

public final class LocalOnlyProvider extends ActionMode2 {
    public static final LocalOnlyProvider INSTANCE = new LocalOnlyProvider("local", false);

    public LocalOnlyProvider(String name, boolean flag) {
        super(name, flag);
    }
}
