/*
 * Pairs a list of function scopes with an optional FunctionUse.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionUse

data class FunctionData(
    val functionScopes: List<FunctionScopeApiModel>,
    val functionUse: FunctionUse?
)
