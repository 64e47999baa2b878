/*
 * SynchronizedQueueNode whose handleException never returns normally: throw null raises a
 * NullPointerException.
 */
package unnamed;

public final class ExceptionHandlerStub extends SynchronizedQueueNode {
   @Override
   public final boolean handleException(Throwable error) {
      throw null;
   }
}
