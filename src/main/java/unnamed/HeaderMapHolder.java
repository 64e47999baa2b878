/*
 * Mutable holder for a single HashMap of headers, with no behavior of its own.
 */
package unnamed;

import java.util.HashMap;

public final class HeaderMapHolder {
    public HashMap headers;
}
