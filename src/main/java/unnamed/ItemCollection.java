/*
 * Holds one untyped ArrayList; the reference is final, but its contents stay mutable.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollection {
   public final ArrayList items = new ArrayList();
}
