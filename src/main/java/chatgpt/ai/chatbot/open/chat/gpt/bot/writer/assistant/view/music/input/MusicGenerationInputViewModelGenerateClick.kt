package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.launch

/** The generate button's tap (GenerateClickListener's coroutine). */
fun MusicGenerationInputViewModel.onGenerateClick() = viewModelScope.launch { generateClick() }

suspend fun MusicGenerationInputViewModel.generateClick() {
    when {
        // A feature locked for free users opens the paywall banner; premium users pass.
        checkFeatureLockedUseCase.isFeatureLocked(BotFeature.MusicGeneration::class.java, generationForm.isPremium()) -> {
            featureEvents.emit(BannerFromUi.BOT)
        }

        else -> {
            completionEvents.emit(
                MusicGenerationModel(
                    genre = genre.value,
                    duration = duration.value.durationMs,
                    prompt = prompt.value.trim()
                )
            )
        }
    }
}
