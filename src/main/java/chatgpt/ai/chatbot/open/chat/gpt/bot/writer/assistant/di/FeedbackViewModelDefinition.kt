/*
 * Koin definition that creates FeedbackViewModel from a FeedbackStore and a ChatInteractor2 found
 * in the current scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.FeedbackStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class FeedbackViewModelDefinition : Function2<Scope, ParametersHolder, FeedbackViewModel> {
	/**
	 * Both lookups are by type without a qualifier, so the unqualified definitions of these types
	 * are the ones injected.
	 */
	public override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackViewModel =
			FeedbackViewModel(scope.get<FeedbackStore>(), scope.get<ChatInteractor2>())
}
