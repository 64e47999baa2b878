/*
 * Koin definition creating VoiceToneViewModel with the UserProfileRepository resolved from the
 * requesting scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import repository.UserProfileRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone.VoiceToneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class VoiceToneViewModelDefinition : Function2<Scope, ParametersHolder, VoiceToneViewModel>
    {
    /**
     * Matching Koin's Scope-plus-parameters signature lets an instance be registered wherever a
     * definition lambda is expected.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): VoiceToneViewModel =
            VoiceToneViewModel(scope.get<UserProfileRepository>())
}
