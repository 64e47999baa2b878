/*
 * Immutable hint record that implements HintInfo and adds an optional subtitle, an optional user
 * message and a required bot message.
 */
package unnamed

data class Hint(
    override val id: String,
    override val title: String,
    override val label: String,
    val subtitle: String?,
    override val icon: String,
    override val iconDark: String,
    override val lockedForFree: Boolean,
    override val isNew: Boolean,
    override val isIconFilled: Boolean,
    override val isIconTinted: Boolean,
    val userMessage: String?,
    val botMessage: String,
    override val systemName: String
) : HintInfo
