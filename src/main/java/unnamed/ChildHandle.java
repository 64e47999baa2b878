/*
 * Disposable handle that exposes its parent job and accepts a child's cancellation cause,
 * answering with a boolean.
 */
package unnamed;

public interface ChildHandle extends Disposable {
    boolean childCancelled(Throwable cancelCause);

    Job getParent();
}
