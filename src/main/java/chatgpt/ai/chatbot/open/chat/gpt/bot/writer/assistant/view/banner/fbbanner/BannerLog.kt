package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import timber.log.Timber

/** Logs a step of the web-view banner. */
internal inline fun firebaseBannerDebugLog(message: () -> String) = Timber.tag("FbBanner").d(message())

/** Logs a failure of the web-view banner. */
internal inline fun firebaseBannerErrorLog(message: () -> String) = Timber.tag("FbBanner").w(message())
