/*
 * Extension that fires the view model's coroutineAction trigger when Continue is chosen.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.qwen

import qwenterms.QwenTermsNoticeViewModel

internal suspend fun QwenTermsNoticeViewModel.continueClick() {
    coroutineAction.trigger()
}
