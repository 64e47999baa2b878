package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import inpainting.InpaintingAvailable
import inpainting.InpaintingUnavailable

/** The image tooltip needs inpainting to be available and [imageEnabled] to be set. */
internal fun GeniusInpaintingInteractor.imageTooltipCombiner(imageEnabled: Boolean): suspend (Boolean, FirebaseLoadConfigState) -> Boolean =
    { tooltipAvailable, _ ->
        when (availabilitySource.currentAvailability()) {
            is InpaintingUnavailable -> false
            is InpaintingAvailable -> tooltipAvailable && imageEnabled
        }
    }
