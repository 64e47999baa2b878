package unnamed

/**
 * A chat suggestion as the suggestion list shows it: its texts, icons and badges, and the CMS collection
 * (systemName) it came from. [Hint] asks a question, [Prompt] fills the input with an instruction, and a
 * deeplink suggestion ([HintInfo] built from a deeplink) opens the screen it names.
 */
interface HintInfo {
    val id: String
    val title: String
    val label: String
    val icon: String
    val iconDark: String
    val lockedForFree: Boolean
    val isNew: Boolean
    val isIconFilled: Boolean
    val isIconTinted: Boolean
    val systemName: String
}

/** A suggestion that opens a screen by its [deeplink] instead of asking a question. */
data class DeeplinkHint(
    override val id: String,
    override val title: String,
    override val label: String,
    val subtitle: String,
    override val icon: String,
    override val iconDark: String,
    override val lockedForFree: Boolean,
    override val isNew: Boolean,
    override val isIconFilled: Boolean,
    override val isIconTinted: Boolean,
    val deeplink: String,
    override val systemName: String,
) : HintInfo

/** The deeplink suggestion, in the shape the main chat's suggestion mapping builds it. */
fun HintInfo(
    id: String, title: String, label: String, subtitle: String, icon: String, iconDark: String,
    lockedForFree: Boolean, isNew: Boolean, isIconFilled: Boolean, isIconTinted: Boolean, deeplink: String,
    systemName: String,
): HintInfo = DeeplinkHint(
    id, title, label, subtitle, icon, iconDark, lockedForFree, isNew, isIconFilled, isIconTinted, deeplink, systemName
)

/** The main chat's name for a question suggestion. */
typealias ChatHint = Hint
