/*
 * Forwards local prompts, custom prompts and the ml flag to Checks.buildPromptsState, passing null
 * as its first argument.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.Checks
import unnamed.PromptItem
import unnamed.PromptStateUi

/**
 * Комбинирование локальных (+ custom) промптов в [PromptStateUi].
 */
class PromptsTabContentCombiner {

    operator fun invoke(
        localPrompts: List<PromptItem>,
        customPrompts: List<PromptItem>,
        ml: Boolean,
    ): PromptStateUi = Checks.buildPromptsState(
        null,
        localPrompts,
        customPrompts,
        ml,
    )
}
