/*
 * Assembles a TextToImageViewModel from fourteen values taken from the Koin Scope. These are a
 * leading flag followed by configuration, preference, settings, repository and use-case objects,
 * passed in a fixed order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.ApiService
import core.AppPreferences
import core.ChatSettings
import core.ImageHistory
import core.PromptSettings
import core.TextModelSettings

import account.AccountPreferences

import repository.BotRepository
import repository.ConfigProvider
import repository.ImageGenerationRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.TextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.TextToImageUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

import parameters.ViewModelParameters

class TextToImageViewModelDefinition : Lambda<TextToImageViewModel>(2), Function2<Scope, ViewModelParameters, TextToImageViewModel> {
    /**
     * All fourteen arguments are positional, so adding or reordering a dependency means matching
     * the constructor's parameter order exactly. The casts give each argument its static type, so
     * a misordered line fails to compile unless the swapped parameters share a type.
     */
    override fun invoke(p1: Scope, p2: ViewModelParameters): TextToImageViewModel =
        TextToImageViewModel(
            p1.a(null, null, Boolean::class.javaObjectType.kotlin) as Boolean,
            p1.a(null, null, ConfigProvider::class) as ConfigProvider,
            p1.a(null, null, AccountPreferences::class) as AccountPreferences,
            p1.a(null, null, ApiService::class) as ApiService,
            p1.a(null, null, TextModelSettings::class) as TextModelSettings,
            p1.a(null, null, ChatInteractor2::class) as ChatInteractor2,
            p1.a(null, null, ChatSettings::class) as ChatSettings,
            p1.a(null, null, AppPreferences::class) as AppPreferences,
            p1.a(null, null, PromptSettings::class) as PromptSettings,
            p1.a(null, null, BotRepository::class) as BotRepository,
            p1.a(null, null, TextToImageRepository::class) as TextToImageRepository,
            p1.a(null, null, TextToImageUseCase::class) as TextToImageUseCase,
            p1.a(null, null, ImageGenerationRepository::class) as ImageGenerationRepository,
            p1.a(null, null, ImageHistory::class) as ImageHistory
        )
}
