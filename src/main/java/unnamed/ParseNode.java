/*
 * Abstract parse-tree node with a mutable children list; subclasses define two match tests against
 * a ParseInput and a copy operation.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ParseNode {
    public ArrayList children;

    public abstract boolean matchesFirst(ParseInput se);

    public abstract boolean matchesSecond(ParseInput se);
    public abstract ParseNode copyNode();
}
