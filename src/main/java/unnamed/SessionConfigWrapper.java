/*
 * Builds a camera2 SessionConfiguration from wrapped outputs and keeps a read-only list of
 * wrappers over the configurations the session reports back. Each input on5 is unwrapped through
 * a.a() to an OutputConfiguration. Each returned configuration is rewrapped with rn5 on API 33 and
 * up, or with pn5 inside qn5 below that. Equality and hash code depend only on the
 * SessionConfiguration.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SessionConfigWrapper {
    public final SessionConfiguration sessionConfig;
    public final List<on5> outputConfigs;

    public SessionConfigWrapper(ArrayList outputs, androidx.camera.core.impl.utils.executor.b executor, bp0 callback) {
        ArrayList configs = new ArrayList(outputs.size());
        Iterator outputIterator = outputs.iterator();
        while(outputIterator.hasNext()) {
            // If a.a() returns anything other than an OutputConfiguration, the cast throws
            // ClassCastException.
            OutputConfiguration configuration = (OutputConfiguration) ((on5)outputIterator.next()).a.a();
            configs.add(configuration);
        }

        // Session type 0 is SessionConfiguration.SESSION_REGULAR.
        this.sessionConfig = new SessionConfiguration(0, configs, executor, callback);
        // The wrappers are built from what the session returns, not from the inputs, so the list
        // follows the session's own order and contents.
        List outputConfigs = this.sessionConfig.getOutputConfigurations();
        ArrayList wrapped = new ArrayList(outputConfigs.size());


        OutputConfiguration configuration;
        Iterator configIterator = outputConfigs.iterator();
        while(configIterator.hasNext()) {
            configuration = (OutputConfiguration)configIterator.next();

            on5 it;
            // Null entries stay null, so the wrapped list has one slot for each reported
            // configuration.
            if(configuration == null) {
                it = null;
            } else {
                qn5 impl;
                if(Build.VERSION.SDK_INT >= 33) {
                    impl = new rn5(configuration);
                } else {
                    pn5 compatImpl = new pn5(configuration);
                    impl = new qn5(compatImpl);
                }

                it = new on5(impl);
            }

            wrapped.add(it);
        }

        // Callers get an unmodifiable view and cannot add or remove outputs.
        this.outputConfigs = Collections.unmodifiableList(wrapped);
    }

    public boolean equals(Object other) {
        if(!(other instanceof SessionConfigWrapper)) {
            return false;
        } else {
            return this.sessionConfig.equals(((SessionConfigWrapper)other).sessionConfig);
        }
    }

    public int hashCode() {
        return this.sessionConfig.hashCode();
    }
}
