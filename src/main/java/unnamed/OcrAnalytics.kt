package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapAnalytics

/** The text-recognition tap analytics under the name the main chat's view model gives them. */
typealias OcrAnalytics = OcrTapAnalytics
