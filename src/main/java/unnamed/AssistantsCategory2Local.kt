package unnamed

import kotlinx.serialization.Serializable

/**
 * A category of the assistants config file: its assistants, and the ids among them that are locked
 * for a free user.
 */
@Serializable
data class AssistantsCategory2Local(
    val id: Int,
    val name: String,
    val prompts: List<ContentAssistant>,
    val lockedForFreeUser: List<String> = emptyList(),
)

/**
 * The built-in assistant an entry of the config or the CMS describes. An empty pro or max scope
 * list falls back to the free one: free [a], pro [] gives pro [a].
 */
fun ContentAssistant.asAssistantConfig(lockedIds: List<String>): AssistantEntity {
    val free = functionScopes
    val scopes = AssistantScopes(free, functionScopesPro.ifEmpty { free }, functionScopesMax.ifEmpty { free })
    return AssistantEntity(
        appId = id,
        title = title,
        welcomeMessage = welcomeMessage ?: "",
        systemMessage = systemMessage,
        lockedForFreeUser = lockedIds.contains(id),
        isWebOwl = false,
        avatarUrl = avatar,
        avatarDarkUrl = avatarDark,
        userpicUrl = userpic,
        userpicDarkUrl = userpicDark,
        subtitle = subtitle ?: "",
        isNew = isNew,
        functionScopes = scopes,
        description = subtitle ?: "",
        model = model,
        welcomeSuggestionsCollectionId = welcomeSuggestionsCollectionId,
    )
}
