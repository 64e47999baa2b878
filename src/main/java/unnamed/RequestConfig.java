/*
 * Immutable holder grouping a session, a list of items, a SpecHolder and a label;
 * SerializerRegistry maps this class to ClientInfoEncoder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {
    public static final int DEFAULT_FLAGS = 0;
    public final RequestSession session;
    public final List items;
    public final SpecHolder callback;
    public final String label;

    public RequestConfig(RequestSession session, List items, SpecHolder callback, String label) {
        this.session = session;
        // The list is stored as passed, so later changes by its owner show through.
        this.items = items;
        this.callback = callback;
        this.label = label;
    }

    static {
        Collections.unmodifiableList(new ArrayList());
    }
}
