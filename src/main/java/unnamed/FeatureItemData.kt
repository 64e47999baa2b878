package unnamed

/** One line of the memory banner's feature list. */
data class FeatureItemData(@JvmField val title: TextId, @JvmField val subtitle: TextId)
