package unnamed

import kotlinx.serialization.Serializable

/** The prompts config file: categories of prompts, each prompt with the questions it asks in turn. */
@Serializable
data class PromptsContainerLocal(val categories: List<PromptsCategoryLocal>)

@Serializable
data class PromptsCategoryLocal(val id: Long, val name: String, val prompts: List<PromptLocal>)

@Serializable
data class PromptLocal(
    val id: Long,
    val title: String,
    val text: String,
    val questions: List<String>,
    val promptIcon: String? = null,
    val promptImage: String? = null,
)
