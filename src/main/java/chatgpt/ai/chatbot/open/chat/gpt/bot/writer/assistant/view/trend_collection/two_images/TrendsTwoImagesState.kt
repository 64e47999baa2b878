package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the whole state can be stored in the saved-state handle.
 */
@Parcelize
data class TrendsTwoImagesState(
    val title: String,
    val firstImageUrl: String?,
    val secondImageUrl: String?,
    val isGenerateEnabled: Boolean,
    val isLocked: Boolean,
    val exampleImage: String,
) : Parcelable
