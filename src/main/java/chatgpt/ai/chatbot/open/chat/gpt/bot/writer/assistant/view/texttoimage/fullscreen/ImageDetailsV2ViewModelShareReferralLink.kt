/*
 * Reads the referral config once and sends its link into the view model's tooltip event stream.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ReferralRepository
import kotlinx.coroutines.flow.first

private suspend fun ImageDetailsV2ViewModel.shareReferralLink() {
    // first() suspends until the config flow emits, then keeps only that value; the cast throws if
    // the repository is not a ReferralRepository.
    val config = (useCase.repository as ReferralRepository).config.first()
    // emit suspends until tooltipEvents accepts the link.
    tooltipEvents.emit(config.link)
}
