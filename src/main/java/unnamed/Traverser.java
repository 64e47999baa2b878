/*
 * Abstract step-by-step walker: subclasses visit one object or take the next one from an iterator,
 * each with a ResumableCallback.
 */
package unnamed;

import java.util.Iterator;

public abstract class Traverser {

    public Traverser() {}

    public Traverser(int i) {}

    public abstract void visit(ResumableCallback resumable, Object obj);

    public abstract Object traverseNext(Iterator iterator, ResumableCallback resumable);
}
