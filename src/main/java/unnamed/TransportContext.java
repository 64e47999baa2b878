/*
 * Immutable key made of a backend name, optional extras bytes and a Priority. newBuilder returns a
 * Dispatcher preset to Priority.DEFAULT, and withPriority uses it to build a copy with the same
 * name and extras but a new priority. equals compares extras by content, and hashCode mixes all
 * three fields.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Dispatcher newBuilder() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.priority = Priority.DEFAULT;
        return dispatcher;
    }

    public final TransportContext withPriority(Priority priority) {
        Dispatcher newBuilder = newBuilder();
        newBuilder.setBackendName(this.backendName);
        // A null priority goes to reportNull; if that returns, null is returned instead of a
        // context.
        if (priority != null) {
            newBuilder.priority = priority;
            newBuilder.extras = this.extras;
            return newBuilder.build();
        }
        ErrorReporter.reportNull("Null priority");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            if (this.backendName.equals(transportContext.backendName) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Name hash XOR 1000003, times 1000003, XOR extras hash, times 1000003, XOR priority hash.
        return this.priority.hashCode() ^ ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003);
    }

    @Override
    public final String toString() {
        byte[] bArr = this.extras;
        // Extras print as Base64 with flag 2 (NO_WRAP, no line breaks), or as empty text when
        // null.
        return TextBuilders.appendTwoAndReturn(bArr == null ? "" : Base64.encodeToString(bArr, 2), ")",
                new StringBuilder("TransportContext(").append(this.backendName).append(", ").append(this.priority).append(", "));
    }
}
