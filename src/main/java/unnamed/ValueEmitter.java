/*
 * Declares emit, which takes a value and a ResumableCallback and returns an Object.
 */
package unnamed;

public interface ValueEmitter {
    Object emit(Object obj, ResumableCallback continuation);
}
