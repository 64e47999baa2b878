/*
 * Contract for items that expose an index and an enabled flag.
 */
package unnamed;

public interface Ratable {

    int getIndex();

    boolean isEnabled();

}
