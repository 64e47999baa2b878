/*
 * Builds the superchat mode switcher state by handing mode and the web links flag to
 * SwitcherStateFactory.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import unnamed.SwitcherStateFactory

internal fun superchatModeSwitcherState(mode: SuperchatMode, webLinksMode: Boolean) =
    SwitcherStateFactory.create(mode, webLinksMode)
