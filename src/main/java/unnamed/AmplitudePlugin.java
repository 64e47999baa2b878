/*
 * Plugin contract: setup gets the core instance, getType reports a kind, and transform passes
 * payloads through by default.
 */
package unnamed;

import com.amplitude.core.platform.Plugin$Type;

public abstract interface AmplitudePlugin {

    abstract void setup(com.amplitude.core.a amplitude);

    Plugin$Type getType();

    default PluginPayload transform(PluginPayload payload) {
        return payload;
    }
}
