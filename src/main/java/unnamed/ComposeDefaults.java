/*
 * Exposes PersistentHashMapImpl.EMPTY2 as a shared default value, fixed at class load.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final PersistentHashMapImpl defaultValue;

    static {
        PersistentHashMapImpl persistentHashMapImpl = PersistentHashMapImpl.EMPTY2;
        defaultValue = persistentHashMapImpl;
    }

}
