/*
 * Captures a prompt and its view holder as a no-argument callback for click handling.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import model.Prompt

class PromptClickAction(private val viewHolder: PromptsAdapter.PromptViewHolder, private val prompt: Prompt) : () -> Unit {

    /**
     * Each call passes the same captured prompt.
     */
    override fun invoke() {
        viewHolder.onPromptClick(prompt)
    }
}
