package promptaction

/** What tapping a prompt card does. */
sealed interface PromptAction {
    /** The roast prompt: the photo cases' roast screen. */
    object Roast : PromptAction

    /** A prompt template: sent to the chat, or its variants shown first. */
    data class Open(val template: PromptTemplate) : PromptAction
}

data class PromptTemplate(val id: String, val text: String, val variants: List<String>)
