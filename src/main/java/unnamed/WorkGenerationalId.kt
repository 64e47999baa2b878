/*
 * Pairs a work spec id with its generation, and equality compares both values.
 */
package unnamed

data class WorkGenerationalId(val workSpecId: String, val generation: Int)
