/*
 * Subclass of BaseAdapter2 that declares no members of its own.
 */
package unnamed;

public final class NoOpController extends BaseAdapter2 {
}
