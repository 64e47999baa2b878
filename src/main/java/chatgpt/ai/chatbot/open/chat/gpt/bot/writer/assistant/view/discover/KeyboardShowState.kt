/*
 * Is true only when the PaywallState is PaywallActive.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.PaywallActive
import unnamed.PaywallState

private val PaywallState.isKeyboardShown: Boolean
    get() = this is PaywallActive
