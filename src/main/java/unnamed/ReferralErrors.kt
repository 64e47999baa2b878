package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.Event

/** The referral screen's message for a failed load: no connection, or the common network error. */
fun mapErrorToState(error: Throwable, @Suppress("UNUSED_PARAMETER") source: Any?): Event = Event.Error(errorDialog(error))

/**
 * A failed request's dialog: no connection, or the common network error (the fallbacks of the first commit's
 * `WindowInsetsHelper.mapErrorToState`, whose class is out of the build; the AI detector's errors end here).
 */
fun errorDialog(error: Throwable): ConfirmationDialog =
    if (error is NoConnectionException) NoConnectionDialogState.NO_CONNECTION_DIALOG else NetworkErrorDialogState.DEFAULT
