/*
 * Gives Koin a factory for NoArgViewModel that constructs a new instance on every call, without
 * reading the Scope or the parameters.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import shared.NoArgViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

import parameters.ViewModelParameters

class NoArgViewModelDefinition : Lambda<NoArgViewModel>(2), Function2<Scope, ViewModelParameters, NoArgViewModel> {
    override fun invoke(p1: Scope, p2: ViewModelParameters): NoArgViewModel {
        return NoArgViewModel()
    }
}
