/*
 * Single-method interface that returns a value as an Object; each implementation decides the
 * actual type and whether null can come back.
 */
package unnamed;

public interface ValueProvider4 {
   Object getValue();
}
