package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LimitsAbTesting
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.launch

/** The generate button's tap (GenerateClickListener's coroutine). */
fun MusicGenerationInputViewModel.onGenerateClick() = viewModelScope.launch { generateClick() }

suspend fun MusicGenerationInputViewModel.generateClick() {
    when {
        // Out of free generations (the user's credits, UserInfoRepository): premium users skip this branch
        // whatever the count; a negative remainder also counts as used up.
        !apiKeyStore.hasAccess() -> {
            when (remoteConfigSource.getLimitsAbTesting()) {
                LimitsAbTesting.VERSION_C -> featureEvents.emit(BannerFromUi.LIMIT_COUNTER_C_VARIANT)
                else -> featureEvents.emit(BannerFromUi.LIMITS)
            }
        }

        // Only reached when the limit branch did not apply. A feature locked for free users opens the paywall
        // banner; premium users pass.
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
