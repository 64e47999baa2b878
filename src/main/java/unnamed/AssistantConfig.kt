package unnamed

/**
 * An assistant the user can chat with: a built-in one from the assistants config or the CMS
 * (AssistantEntity), one the user made (CustomAssistant), or the promoted one built on the fly
 * (GreetingResult). Its system message and function scopes go with every request of its chats.
 */
sealed class AssistantConfig {
    abstract val id: String
    abstract val title: String
    abstract val systemMessage: String
    abstract val functionScopes: AssistantScopes
    open val isHidden: Boolean = false
    open val isReadOnly: Boolean = true
    open val isWebOwl: Boolean = false
    open val isLockedForFreeUser: Boolean = false

    /** The web search assistant (Web Owl). */
    fun hasWebSearch(): Boolean = isWebOwl

    /** Whether web search through this assistant is kept for premium users. */
    fun isWebSearchEnabled(): Boolean = isLockedForFreeUser
}

/** The function scopes an assistant may use, per premium tier. */
data class AssistantScopes(
    val free: List<FunctionScope>,
    val pro: List<FunctionScope>,
    val max: List<FunctionScope>,
) {
    companion object {
        val DEFAULT = AssistantScopes(emptyList(), emptyList(), emptyList())
    }
}

/** The promoted assistant that is built from string resources rather than stored anywhere. */
data class GreetingResult(
    override val id: String,
    override val title: String,
    val subtitle: String,
    val welcomeMessage: String,
    override val systemMessage: String,
    override val functionScopes: AssistantScopes,
) : AssistantConfig()
