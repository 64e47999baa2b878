/*
 * Pairs each app feature with the FeatureHeader that a backend call sends for it. Every constant
 * takes the header of the same name, so adding a feature also needs a header constant to pass in.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FeatureHeader

/** The app feature a backend call is made for, and the header it sends for it. */
enum class FeatureName(val apiType: FeatureHeader) {
    COMMON_CHAT(FeatureHeader.COMMON_CHAT),
    ASSISTANTS(FeatureHeader.ASSISTANTS),
    TEXT_TO_IMAGE(FeatureHeader.TEXT_TO_IMAGE),
    SUMMARIZE_IMAGE(FeatureHeader.SUMMARIZE_IMAGE),
    SUMMARIZE_URL(FeatureHeader.SUMMARIZE_URL),
    SUMMARIZE_PDF(FeatureHeader.SUMMARIZE_PDF),
    DOC_MASTER(FeatureHeader.DOC_MASTER),
    HISTORY(FeatureHeader.HISTORY),
    PROMPT(FeatureHeader.PROMPT),
    INTERNET(FeatureHeader.INTERNET),
    DISCOVER_PROMPT(FeatureHeader.DISCOVER_PROMPT),
    DISCOVER_INPUT_FIELD(FeatureHeader.DISCOVER_INPUT_FIELD),
    AI_DETECTOR(FeatureHeader.AI_DETECTOR),
}
