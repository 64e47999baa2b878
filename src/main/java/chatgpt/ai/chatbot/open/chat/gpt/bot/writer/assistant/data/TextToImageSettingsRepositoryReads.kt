/*
 * Adds read and write extensions to TextToImageSettingsRepository. Each read except styles builds
 * a TextToImageSettingsFlow over the data store's data with a case index, casts it unchecked to
 * the asked type, and drops repeated equal values. Writes pass their argument straight to
 * textToImageDataSource.
 */
@file:Suppress("UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ConditionScale
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.TextToImageSettingsFlow
import unnamed.TextToImageStyle

// The saved text-to-image settings as the settings screens read and write them: each read is the
// stored value (or its default) mapped from the settings store (TextToImageSettingsFlow's cases
// 0 ratio, 1 condition scale, 2 quantity, 3 style).

private fun <T> TextToImageSettingsRepository.saved(case: Int): Flow<T> =
    (TextToImageSettingsFlow(textToImageDataSource.dataStore.data, textToImageDataSource, case) as Flow<T>).distinctUntilChanged()

/**
 * Styles come from observeStyles rather than saved, so no case index applies.
 */
fun TextToImageSettingsRepository.getTextToImageSettings(): Flow<TextToImageStyle> = observeStyles()

/**
 * The cast is unchecked. If case 0 emitted anything but AspectRatio, collectors would fail only
 * where they use the value.
 */
fun TextToImageSettingsRepository.getAspectRatio(): Flow<AspectRatio> = saved(0)

/**
 * Case 1, cast the same way as the ratio.
 */
fun TextToImageSettingsRepository.observeEditImageConditionScale(): Flow<ConditionScale> = saved(1)

/**
 * Case 2.
 */
fun TextToImageSettingsRepository.getImageGenerationQuantity(): Flow<ImageGenerationQuantity> = saved(2)

suspend fun TextToImageSettingsRepository.getAllStyles(): List<TextToImageStyle> = textToImageDataSource.getAllStyles()

suspend fun TextToImageSettingsRepository.updateStyle(styleId: String) = textToImageDataSource.saveStyle(styleId)

/**
 * Ratio and quantity are written as strings, while their reads give AspectRatio and
 * ImageGenerationQuantity.
 */
suspend fun TextToImageSettingsRepository.updateRatio(ratio: String) = textToImageDataSource.saveAspectRatio(ratio)

suspend fun TextToImageSettingsRepository.updateQuantity(quantity: String) = textToImageDataSource.saveQuantity(quantity)
