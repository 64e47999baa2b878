/*
 * Observe-type plugin whose setup gets or creates a shared cache holder keyed by a name read from
 * the host, then sets that holder's identity from the two strings of the host's pair; transform
 * returns null for every event.
 */
package unnamed;

import com.amplitude.core.platform.Plugin$Type;

public final class AmplitudeObserverPlugin implements AmplitudePlugin {
    public CacheHolder identifyPlugin;

    @Override
    public final void setup(com.amplitude.core.a amplitude) {
        MultiTypeHolder pair;
        String name = amplitude.a.d;
        Object obj = CacheHolder.LOCK;
        this.identifyPlugin = ComposeUiUtils.getOrCreateInstance(name);
        pair = amplitude.b_2;
        this.identifyPlugin.identityStore.setIdentity(new Identity(4, (String) pair.first, (String) pair.second));
    }

    @Override
    public final Plugin$Type getType() {
        return Plugin$Type.Observe;
    }

    @Override
    public final AnalyticsEvent transform(AnalyticsEvent event) {
        return null;
    }
}
