/*
 * Abstract JobContainer subtype that carries one active job rectangle, null until assigned.
 */
package unnamed;

public abstract class AbstractJobHolder extends JobContainer {
   public MutableRect activeJob = null;
}
