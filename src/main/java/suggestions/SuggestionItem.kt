package suggestions

/** A suggested question of the assistant chat's row: its text, and the image it asks for, if any. */
data class SuggestionItem(val suggest: String, val imagePrompt: String? = null)
