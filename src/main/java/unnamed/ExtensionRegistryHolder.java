/*
 * Loads the protobuf ExtensionRegistry class by name once, when this class is initialized, and
 * stores null when that class is absent.
 */
package unnamed;

public abstract class ExtensionRegistryHolder {
    public static final Class extensionRegistryClass;

    static {
        Class fullRegistryClass;

        try {
            fullRegistryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            fullRegistryClass = null;
        }
        extensionRegistryClass = fullRegistryClass;
    }
}
