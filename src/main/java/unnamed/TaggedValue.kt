/*
 * Pairs a value with a mutable tag, and equality and hashing use both, so changing the tag while
 * the object is stored in a hash set breaks lookups.
 */
package unnamed

internal class TaggedValue<RegisteredT>(
    val value: RegisteredT,
    var tag: ValueTag
) {
    override fun equals(other: Any?): Boolean {
        return other === this || (other is TaggedValue<*> && other.value == value && other.tag == tag)
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + 0.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }
}
