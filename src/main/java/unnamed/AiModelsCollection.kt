package unnamed

import kotlinx.serialization.Serializable

/** The CMS collection of AI models the models list and the bot chats are built from. */
@Serializable
data class AiModelsCollection(val items: List<ContentAiModel> = emptyList())

/** One AI model of the CMS: its id (the bot key), texts, pictures and what its chats send. */
@Serializable
data class ContentAiModel(
    val id: String,
    val subtitleKey: String? = null,
    val isNew: Boolean = false,
    val userpicUrl: String = "",
    val userpicDarkUrl: String = "",
    val model: String? = null,
    val instructions: String? = null,
    val functionScopes: List<FunctionScope> = emptyList(),
    val welcomeMessageKey: String? = null,
)
