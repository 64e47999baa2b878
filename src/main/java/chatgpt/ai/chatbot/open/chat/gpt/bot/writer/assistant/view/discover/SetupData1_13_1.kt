/*
 * Applies a superchat switcher state to userInputView; the body itself never suspends.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import superchat.SuperchatSwitcherState

internal suspend fun DiscoverFragment.setupData1_13_1(state: SuperchatSwitcherState) {
    userInputView.setSuperchatSwitcherState(state)
}
