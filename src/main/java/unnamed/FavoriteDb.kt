package unnamed

/** An item the user marked as favourite (table FavoriteDb): its id and kind. */
data class FavoriteDb(val id: Long = 0, val itemId: String, val itemType: String)
