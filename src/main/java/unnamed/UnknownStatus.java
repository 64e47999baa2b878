/*
 * A shared status constant named "unknown", created with false as its flag.
 */
package unnamed;

public final class UnknownStatus extends ActionMode2 {
    public static final UnknownStatus UNKNOWN = new UnknownStatus("unknown", false);

    public UnknownStatus(String str, boolean z) {
        super(str, z);
    }
}
