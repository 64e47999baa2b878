/*
 * Key made of namespace, a colon and name. For example, a and b give a:b.
 */
package unnamed

internal data class QualifiedName(val namespace: String, val name: String) : ChannelFactory() {
    override fun toKey(): String = "$namespace:$name"
}
