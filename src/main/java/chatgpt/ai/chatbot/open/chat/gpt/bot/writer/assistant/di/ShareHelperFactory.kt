/*
 * Builds a ShareHelper around the ChatRepository resolved from the scope; the cast throws if that
 * lookup yields null or another type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import repository.ChatRepository

import share.ShareHelper

import reflection.ClassReferences

import org.koin.core.scope.Scope

import parameters.InjectionParameters

class ShareHelperFactory : Function2<Scope, InjectionParameters, Any> {
    override fun invoke(scope: Scope, params: InjectionParameters): Any {
        return ShareHelper(scope.a(null, null, ClassReferences.factory.kotlinClass(ChatRepository::class.java)) as ChatRepository)
    }
}
