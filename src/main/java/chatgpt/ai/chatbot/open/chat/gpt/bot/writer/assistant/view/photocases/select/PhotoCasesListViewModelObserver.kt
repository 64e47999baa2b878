package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import kotlinx.coroutines.CoroutineScope
import unnamed.PhotoCasesEntity
import unnamed.PhotoCasesListState
import unnamed.PhotoCasesPromptUi

// Follows the stored photo cases config and publishes it to the screen state
internal suspend fun PhotoCasesListViewModel.observePhotoCasesConfig() {
    (repository as ChatGenerationRepository).photoCasesDataSource
        .observePhotoCasesConfig()
        .collect {
            // Prompts are published before loading clears, so the spinner hides only after the
            // list is set.
            promptsState.value = PhotoCasesListState(it.items.filterIsInstance<PhotoCasesEntity>().mapNotNull(::toPromptUi))
            loadingState.value = false
        }
}

/** The view model's start (its constructor launches it): follows the config. */
internal class PhotoCasesListViewModelInit(private val viewModel: PhotoCasesListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observePhotoCasesConfig()
}

/** A case's row, with its type's icon; the types no list shows (roast, trends, math) give none. */
private fun toPromptUi(case: PhotoCasesEntity): PhotoCasesPromptUi? {
    val icon = when (case.type) {
        PhotoCasesType.ImageRecognition -> R.drawable.ic_ai_vision_description
        PhotoCasesType.CustomRequest -> R.drawable.ic_ai_vision_custom
        PhotoCasesType.UiToCode -> R.drawable.ic_ai_vision_code
        PhotoCasesType.Hashtag -> R.drawable.ic_ai_vision_hashtag
        PhotoCasesType.Captions -> R.drawable.ic_ai_vision_captions
        PhotoCasesType.InteriorDesign -> R.drawable.ic_ai_vision_interior
        PhotoCasesType.CookingInspiration -> R.drawable.ic_ai_vision_cooking
        else -> return null
    }
    return PhotoCasesPromptUi(case.type.toString(), icon, case.title, case.subtitle, case.type)
}
