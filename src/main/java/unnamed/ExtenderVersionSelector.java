/*
 * Chooses the vendor extension runtime version during construction and returns it from getVersion.
 */
package unnamed;

import androidx.camera.extensions.impl.ExtensionVersionImpl;

public final class ExtenderVersionSelector extends ChatFragmentUtils {
    public static ExtensionVersionImpl extensionVersionImpl;
    public RuntimeVersion vendorRuntime;

    public ExtenderVersionSelector() {
        // The ExtensionVersionImpl is created on first use and cached in a static field shared by
        // all instances.
        ExtensionVersionImpl impl = extensionVersionImpl;
        if (impl == null) {
            impl = new ExtensionVersionImpl();
            extensionVersionImpl = impl;
        }
        ClientVersionInfo vendor = ClientVersionInfo.current;
        RuntimeVersion version = RuntimeVersion.parse(impl.checkApiVersion(vendor.version.toString()));
        // The runtime is kept only if it parsed and its major version equals the client's.
        // Otherwise vendorRuntime stays null and getVersion returns null.
        if (version != null && vendor.version.major == version.major) {
            vendorRuntime = version;
        }
        DbInsertHelper.logInfo("ExtenderVersion",
                "Selected vendor runtime: " + vendorRuntime);
    }

    @Override
    public final RuntimeVersion getVersion() {
        return vendorRuntime;
    }
}
