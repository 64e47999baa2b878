/*
 * Emits an OpenFeature event for StudyModePromoDestination, passing the caller's enabled flag
 * through unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.OpenFeature
import unnamed.StudyModePromoDestination

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DiscoverViewModel.navigateToStudyModePromo(enabled: Boolean) {
    events.send(OpenFeature(StudyModePromoDestination, enabled))
}
