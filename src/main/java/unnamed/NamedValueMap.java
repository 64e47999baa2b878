/*
 * Holds a LinkedHashMap passed in at construction, storing the reference as given.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NamedValueMap {

    public final LinkedHashMap values;

    public NamedValueMap(LinkedHashMap values) {
        this.values = values;
    }

}
