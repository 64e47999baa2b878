/*
 * Contract for listing a package's items, checking whether one item is supported, and opening a
 * session from a locator.
 */
package unnamed;

import java.util.Collection;

public interface ItemSource {

    ClassEntry createSession(ClassLocator locator);

    Collection listItems(QualifiedName packageName);

    boolean canHandle(QualifiedName packageName, Item name);
}
