package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts.PromptsConfigLocalDatasource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.map
import unnamed.PromptCategory
import unnamed.PromptInfo

/** The stored prompts config (synced by RemotePromptsSyncWorker, bundled until then) for the discover home. */
class PromptsInteractor(private val prompts: PromptsConfigLocalDatasource) {
    fun observePrompts(): Flow<List<PromptInfo>> = prompts.getPromptsFlow().map { it.values.flatten() }

    fun observeCategories(): Flow<List<PromptCategory>> = prompts.getPromptsFlow().map { it.keys.toList() }

    /** The titles of the prompts marked favourite (kept while the app runs: FavoriteDao has no queries yet). */
    val favoriteTitles = MutableStateFlow<Set<String>>(emptySet())

    fun observeFavoritePrompts(): Flow<List<PromptInfo>> =
        combine(observePrompts(), favoriteTitles) { prompts, titles -> prompts.filter { it.title in titles } }

    fun toggleFavorite(title: String) = favoriteTitles.update { if (title in it) it - title else it + title }
}
