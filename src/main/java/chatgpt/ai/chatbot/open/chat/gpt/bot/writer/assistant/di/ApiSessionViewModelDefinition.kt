/*
 * Supplies Koin with a factory that builds ApiSessionViewModel from three dependencies resolved by
 * type in the calling scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.ApiService
import services.AppSettings
import services.SessionManager
import apisession.ApiSessionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class ApiSessionViewModelDefinition : Function2<Scope, ParametersHolder, ApiSessionViewModel>
    {
    /**
     * If any of the three types has no definition in the scope, Koin throws before the view model
     * is constructed.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): ApiSessionViewModel =
            ApiSessionViewModel(scope.get<ApiService>(), scope.get<SessionManager>(), scope.get<AppSettings>())
}
