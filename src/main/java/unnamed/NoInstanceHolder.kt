/*
 * Has only a private constructor and no members, so no code outside the class can create an
 * instance.
 */
package unnamed

internal class NoInstanceHolder
private constructor()
