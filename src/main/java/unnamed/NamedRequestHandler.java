/*
 * Declares the operations an implementation must add to Descriptor, with all behavior supplied by
 * implementers.
 */
package unnamed;

public interface NamedRequestHandler extends Descriptor {
    Object handle(ValueVisitor valueVisitor, Object obj);

    NamedRequestHandler unwrap();

    Item getName();

    NamedRequestHandler withContext();
}
