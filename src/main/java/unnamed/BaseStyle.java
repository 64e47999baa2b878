/*
 * Extends StyleBase while declaring no members of its own.
 */
package unnamed;

public interface BaseStyle extends StyleBase {
}
