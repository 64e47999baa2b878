/*
 * Final BaseItem subtype that adds no members of its own.
 */
package unnamed;

public final class ViewItem extends BaseItem {
}
