/*
 * Wires up a ProplateViewModel by drawing a PromptTemplateUseCase, a ProplateRepository and
 * ProplateSettings from the given Koin Scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.ProplateSettings

import repository.ProplateRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

import parameters.ViewModelParameters

import proplate.ProplateViewModel

/**
 * Extending Lambda with arity 2 alongside Function2 lets this class be passed wherever a (Scope,
 * ViewModelParameters) -> ProplateViewModel function is expected.
 */
class ProplateViewModelDefinition : Lambda<ProplateViewModel>(2), Function2<Scope, ViewModelParameters, ProplateViewModel> {
    override fun invoke(p1: Scope, p2: ViewModelParameters): ProplateViewModel {
        // The three arguments are positional, so their order must follow the ProplateViewModel
        // constructor.
        return ProplateViewModel(
            p1.a(null, null, PromptTemplateUseCase::class) as PromptTemplateUseCase,
            p1.a(null, null, ProplateRepository::class) as ProplateRepository,
            p1.a(null, null, ProplateSettings::class) as ProplateSettings
        )
    }

}
