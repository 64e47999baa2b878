/*
 * Creates a new PlainHelper on every call, and its no-argument constructor needs nothing from the
 * scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import h3.PlainHelper

import org.koin.core.scope.Scope

internal class PlainHelperCreator : Function2<Scope, ke.DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: ke.DefinitionParameters): Any {

        return PlainHelper()
    }
}
