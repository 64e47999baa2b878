package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions

import kotlinx.coroutines.CoroutineScope
import routing.NewDiscoverRoute
import routing.SuggestionsRoute

// picks the deeplink route depending on whether the new discover screen is active
internal fun SuggestionsDeeplinkRouterViewModelRouting(viewModel: SuggestionsDeeplinkRouterViewModel): suspend CoroutineScope.() -> Unit = {
	val isNewDiscoverActive = viewModel.isNewDiscoverActiveUseCase.invoke()
	val route = if (isNewDiscoverActive) NewDiscoverRoute else SuggestionsRoute
	viewModel.deeplinkRoutes.send(route)
}
