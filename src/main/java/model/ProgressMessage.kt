package model

/** The progress row that ends a summary chat's list while it loads; it counts as no message. */
data class ProgressMessage(val id: Int)
