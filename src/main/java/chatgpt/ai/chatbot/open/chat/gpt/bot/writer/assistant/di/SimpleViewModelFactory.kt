/*
 * Builds a SimpleViewModel with no constructor arguments, so nothing is read from the scope, and
 * each call returns a new instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import common.SimpleViewModel

import org.koin.core.scope.Scope

import parameters.InjectionParameters

class SimpleViewModelFactory : Function2<Scope, InjectionParameters, Any> {
    override fun invoke(scope: Scope, params: InjectionParameters): Any {
        return SimpleViewModel()
    }
}
