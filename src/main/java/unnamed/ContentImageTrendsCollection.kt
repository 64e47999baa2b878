/*
 * Holds one serializable trend collection: its display texts, a poster image and colour, dark and
 * light underlay images, and an ordered list of items. Equality, hashing and the string form all
 * cover the same ten properties, so two collections decoded from identical data compare equal and
 * hash alike.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ContentImageTrendsCollection(
    val systemName: String,
    val label: String,
    val intro: String,
    val title: String,
    val description: String,
    val posterImage: String,
    val posterColor: String,
    val discoverUnderlayImageDark: String,
    val discoverUnderlayImageLight: String,
    val items: List<ContentImageTrendsCollectionItem>
) {
    /**
     * Each string is compared exactly. items is compared last using List equality, which depends
     * on order and on each item's equals, so the same items in a different order make two
     * collections unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentImageTrendsCollection) return false

        val that = other
        if (this.systemName != that.systemName) return false
        if (this.label != that.label) return false
        if (this.intro != that.intro) return false
        if (this.title != that.title) return false
        if (this.description != that.description) return false
        if (this.posterImage != that.posterImage) return false
        if (this.posterColor != that.posterColor) return false
        if (this.discoverUnderlayImageDark != that.discoverUnderlayImageDark) return false
        if (this.discoverUnderlayImageLight != that.discoverUnderlayImageLight) return false
        return this.items == that.items
    }

    /**
     * Uses the usual multiply-by-31 hash over the same ten fields in the same order as equals. A
     * field added to one method must be added to the other, or equal objects could hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = systemName.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + intro.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + posterImage.hashCode()
        result = 31 * result + posterColor.hashCode()
        result = 31 * result + discoverUnderlayImageDark.hashCode()
        result = 31 * result + discoverUnderlayImageLight.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    /**
     * Prints the whole items list through each item's toString, so the output grows with the
     * collection.
     */
    override fun toString(): String {
        return "ContentImageTrendsCollection(systemName=$systemName, label=$label, intro=$intro, title=$title, description=$description, posterImage=$posterImage, posterColor=$posterColor, discoverUnderlayImageDark=$discoverUnderlayImageDark, discoverUnderlayImageLight=$discoverUnderlayImageLight, items=$items)"
    }
}
