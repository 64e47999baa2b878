package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import inpainting.InpaintingAvailable
import inpainting.InpaintingUnavailable

/**
 * Hidden while inpainting is unavailable; otherwise visible when free usage is configured
 * or the user passes the premium check, and marked as a pro feature for everyone else.
 */
internal fun GeniusInpaintingInteractor.inpaintingButtonStateCombiner():
        suspend (PremiumStatus, Boolean, FirebaseLoadConfigState) -> InpaintingInteractor.InpaintingButtonStatus =
    { status, _, _ ->
        when (val availability = availabilitySource.currentAvailability()) {
            is InpaintingUnavailable -> InpaintingInteractor.InpaintingButtonStatus.NOT_VISIBLE
            is InpaintingAvailable -> when {
                // Free usage is checked before the premium status, so a configured free tier shows
                // the plain button even to users who would fail the next check.
                availability.config.freeUsage != null -> InpaintingInteractor.InpaintingButtonStatus.VISIBLE
                // A false result here falls through to the pro-marked state.
                com.google.gson.internal.sql.a_2.z(status) -> InpaintingInteractor.InpaintingButtonStatus.VISIBLE
                else -> InpaintingInteractor.InpaintingButtonStatus.VISIBLE_WITH_PRO
            }
        }
    }
