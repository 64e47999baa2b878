/*
 * Abstract base that fixes an integer index at construction for subclasses to read.
 */
package unnamed;

public abstract class IndexedHolder {
    public final int index;

    public IndexedHolder(int index) {
        this.index = index;
    }
}
