/*
 * Base for work requests, holding an id, a FilterItem spec and a tag set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class WorkRequestBase {
    public final UUID id;
    public final FilterItem workSpec;
    public final LinkedHashSet<String> tags;

    public WorkRequestBase(UUID id, FilterItem workSpec, LinkedHashSet<String> tags) {
        // Calling getClass throws NullPointerException at once when id is null.
        id.getClass();
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
