package prompts

import promptaction.PromptAction

/** A prompt card of the discover pager: its title (text or string resource), analytics name and action. */
data class PromptItem(val title: Any, val analyticsName: String, val action: PromptAction)
