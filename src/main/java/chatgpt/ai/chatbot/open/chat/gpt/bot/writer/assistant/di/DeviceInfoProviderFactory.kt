/*
 * Creates a fresh DeviceInfoProvider with its no-argument constructor each time invoke runs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import org.koin.core.scope.Scope
import params.ScopeParameters
import v4.DeviceInfoProvider

class DeviceInfoProviderFactory :
    Function2<Scope, ScopeParameters, Any> {
    override fun invoke(scope: Scope, parameters: ScopeParameters): Any {
        return DeviceInfoProvider()
    }
}
