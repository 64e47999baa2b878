package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import inpainting.InpaintingAvailable
import inpainting.InpaintingUnavailable

/** The button tooltip is only offered while inpainting is available. */
internal fun GeniusInpaintingInteractor.buttonTooltipCombiner(): suspend (Boolean, FirebaseLoadConfigState) -> Boolean =
    { tooltipAvailable, _ ->
        when (availabilitySource.currentAvailability()) {
            is InpaintingUnavailable -> false
            is InpaintingAvailable -> tooltipAvailable
        }
    }
