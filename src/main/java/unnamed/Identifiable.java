/*
 * Contract for objects that expose a string identifier through getId.
 */
package unnamed;

public interface Identifiable
{
   String getId();
}
