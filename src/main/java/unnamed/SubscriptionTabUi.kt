/*
 * Holds the display data for one subscription tab: its title, an optional icon, two feature
 * headings, the feature list and an icon tint colour. It is compared and hashed by value over all
 * six fields.
 */
package unnamed

class SubscriptionTabUi(
    val tabTitle: TextId,
    val tabIcon: Int?,
    val featureTitleJoin: TextId,
    val featureTitleActive: TextId,
    val features: List<Any?>,
    val featureIconTintColor: Long
) {
    override fun toString(): String {
        return "SubscriptionTabUi(tabTitle=$tabTitle, tabIcon=$tabIcon, featureTitleJoin=$featureTitleJoin, featureTitleActive=$featureTitleActive, features=$features, featureIconTintColor=$featureIconTintColor)"
    }

    /**
     * A null tabIcon adds 0, and the Long tint adds its two 32-bit halves combined by xor, as
     * Long.hashCode does.
     */
    override fun hashCode(): Int {
        var result = tabTitle.hashCode()
        result = 31 * result + (tabIcon?.hashCode() ?: 0)
        result = 31 * result + featureTitleJoin.hashCode()
        result = 31 * result + featureTitleActive.hashCode()
        result = 31 * result + features.hashCode()
        result = 31 * result + featureIconTintColor.hashCode()
        return result
    }

    /**
     * features is compared with List equality, so the same items in another order make two tabs
     * unequal, and null items match only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionTabUi) return false
        if (tabTitle != other.tabTitle) return false
        if (tabIcon != other.tabIcon) return false
        if (featureTitleJoin != other.featureTitleJoin) return false
        if (featureTitleActive != other.featureTitleActive) return false
        if (features != other.features) return false
        if (featureIconTintColor != other.featureIconTintColor) return false
        return true
    }
}
