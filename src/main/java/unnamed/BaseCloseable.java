/*
 * Abstract Closeable base that adds no members, so subclasses supply close.
 */
package unnamed;

import java.io.Closeable;

public abstract class BaseCloseable implements Closeable {
}
