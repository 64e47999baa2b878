/*
 * Works out where a sent message came from and may record a delivery analytics event. It then
 * launches the send of targetRequest, which OnSendMessageClickBlock2Inner1 carries out.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import analytics.AnalyticsImpl
import request.ChatRequest
import request.RetryRequest
import v4.InputOrigin
import v4.MessageOrigin
import v4.PromptOrigin

internal class OnSendMessageClickBlock2(
    private val text: String?,
    private val viewModel: CoreChatViewModel,
    private val source: TextInputSource,
    private val skipTracking: Boolean,
    private val request: ChatRequest,
    private val targetRequest: ChatRequest,
    private val keepDraft: Boolean,
) {

    public suspend fun run() {

        val v = viewModel

        // Text that matches a known prompt wins over the input source, so a prompt entered by
        // keyboard is still reported as PromptOrigin; null text always uses the source.
        val requestTarget: MessageOrigin = if (text != null && v.findPrompt(text) != null) {
            PromptOrigin(text)
        } else {
            when (source) {
                TextInputSource.Microphone -> InputOrigin.Microphone
                TextInputSource.Keyboard -> InputOrigin.Keyboard
                else -> InputOrigin.Other
            }
        }

        if (!skipTracking) {
            val isDelivered = v.shouldTrackDelivery()
            // Retries are never reported as delivered; this check looks at request, not at
            // targetRequest.
            if (isDelivered && request !is RetryRequest) {
                val analytics = v.analytics() as AnalyticsImpl
                analytics.trackMessageDelivered(v.messageDeliveredSource(), requestTarget)
            }
        }

        v.launchRequest(targetRequest) {
            OnSendMessageClickBlock2Inner1(v, requestTarget, targetRequest, keepDraft).run()
        }
    }
}
