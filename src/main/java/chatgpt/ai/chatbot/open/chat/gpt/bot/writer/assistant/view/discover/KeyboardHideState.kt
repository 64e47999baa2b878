/*
 * Is true for every PaywallState except PaywallActive.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.PaywallActive
import unnamed.PaywallState

private val PaywallState.isKeyboardHidden: Boolean
    get() = this !is PaywallActive
