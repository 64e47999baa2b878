/*
 * A single-method interface that hands an AnnotatedBuilder and a LinkedNode2 to its implementer.
 */
package unnamed;

public interface EventCallback {
    void onEvent(AnnotatedBuilder annotatedBuilder, LinkedNode2 linkedNode2);
}
