/*
 * Supplies the prompt screens with categories paired with favourites and toggles favourite types.
 * Both operations reach through the injected repository into its concrete PromptRepositoryImpl,
 * including its DAO and database. That means the repository passed in must be that class, or each
 * cast throws ClassCastException.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.PromptRepositoryImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import kotlinx.coroutines.flow.combine
import unnamed.FavoriteTypeRecord
import unnamed.FlaggedFlow
import unnamed.PromptRepository

class PromptInteractor(
    private val database: PromptRepository,
    private val firebaseSource: FirebaseRemoteConfigSource
) {

    /**
     * combine emits only after both sources have emitted once, then emits a fresh (categories,
     * favorites) pair whenever either one changes.
     */
    fun getPromptCategories() = combine(
        (database as PromptRepositoryImpl).getCategories(),
        FlaggedFlow((database as PromptRepositoryImpl).promptDao.getAll(), true),
    ) { categories, favorites -> categories to favorites }

    suspend fun setFavoriteType(type: String, isFavorite: Boolean) {
        // Adding inserts a record with id 0L and the type name; removing deletes by the type name
        // alone.
        if (isFavorite) (database as PromptRepositoryImpl).database.favoriteDatabase.insert(FavoriteTypeRecord(0L, type)) else
            (database as PromptRepositoryImpl).database.favoriteDatabase.delete(type)
    }

    private companion object {
        init {
            // Touches the remote config key holder so it is initialized with this class
            FirebaseRemoteConfigSource.FirebaseKey
        }
    }
}
