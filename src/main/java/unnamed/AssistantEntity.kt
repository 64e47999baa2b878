/*
 * Describes one assistant as an immutable value that implements AssistantConfig, exposing the
 * private appId as id and lockedForFreeUser as isLockedForFreeUser. Equality, hashing and the text
 * form are written by hand over the same sixteen constructor values, so two instances match only
 * when every value matches. This is not a data class and appId is private, so the companion's
 * withFunctionScopes is the way to derive a changed instance. It copies every value except the
 * scopes.
 */
package unnamed

/**
 * Kotlin classes are final by default, so the is-check in equals admits only AssistantEntity
 * itself and no subclass.
 */
class AssistantEntity(
    private val appId: String,
    override val title: String,
    val welcomeMessage: String,
    override val systemMessage: String,
    val lockedForFreeUser: Boolean,
    override val isWebOwl: Boolean,
    val avatarUrl: String,
    val avatarDarkUrl: String,
    val userpicUrl: String,
    val userpicDarkUrl: String,
    val subtitle: String,
    val isNew: Boolean,
    override val functionScopes: AssistantScopes,
    val description: String,
    val model: String?,
    val welcomeSuggestionsCollectionId: String?,
) : AssistantConfig() {
    /**
     * Read-only alias of appId. Because appId cannot be read outside this class, callers identify
     * an assistant only through id.
     */
    override val id: String
        get() = appId

    override val isLockedForFreeUser: Boolean
        get() = lockedForFreeUser

    /**
     * Compares field by field and returns false at the first mismatch. Two entities that differ
     * only in functionScopes, or only in isNew, are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssistantEntity) return false

        if (appId != other.appId) return false
        if (title != other.title) return false
        if (welcomeMessage != other.welcomeMessage) return false
        if (systemMessage != other.systemMessage) return false
        if (lockedForFreeUser != other.lockedForFreeUser) return false
        if (isWebOwl != other.isWebOwl) return false
        if (avatarUrl != other.avatarUrl) return false
        if (avatarDarkUrl != other.avatarDarkUrl) return false
        if (userpicUrl != other.userpicUrl) return false
        if (userpicDarkUrl != other.userpicDarkUrl) return false
        if (subtitle != other.subtitle) return false
        if (isNew != other.isNew) return false
        if (functionScopes != other.functionScopes) return false
        if (description != other.description) return false
        if (model != other.model) return false
        if (welcomeSuggestionsCollectionId != other.welcomeSuggestionsCollectionId) return false

        return true
    }

    /**
     * Folds the same sixteen values as equals with the usual 31 multiplier, which keeps hashCode
     * consistent with equals. For an appId hash a and a title hash b, the first step gives 31 * a
     * + b. A value hashed here but left out of equals would let equal objects hash differently.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + welcomeMessage.hashCode()
        result = 31 * result + systemMessage.hashCode()
        result = 31 * result + lockedForFreeUser.hashCode()
        result = 31 * result + isWebOwl.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + avatarDarkUrl.hashCode()
        result = 31 * result + userpicUrl.hashCode()
        result = 31 * result + userpicDarkUrl.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + functionScopes.hashCode()
        result = 31 * result + description.hashCode()
        // Each of the two nullable values adds 0 when it is null, instead of throwing.
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (welcomeSuggestionsCollectionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels appId as id and uses the prefix AppAssistant, so the printed text does not carry
        // the class name.
        return "AppAssistant(" +
                "id=$appId, " +
                "title=$title, " +
                "welcomeMessage=$welcomeMessage, " +
                "systemMessage=$systemMessage, " +
                "lockedForFreeUser=$lockedForFreeUser, " +
                "isWebOwl=$isWebOwl, " +
                "avatarUrl=$avatarUrl, " +
                "avatarDarkUrl=$avatarDarkUrl, " +
                "userpicUrl=$userpicUrl, " +
                "userpicDarkUrl=$userpicDarkUrl, " +
                "subtitle=$subtitle, " +
                "isNew=$isNew, " +
                "functionScopes=$functionScopes, " +
                "description=$description, " +
                "model=$model, " +
                "welcomeSuggestionsCollectionId=$welcomeSuggestionsCollectionId)"
    }

    companion object {
        /**
         * Returns a new entity with the given scopes and every other value taken from entity;
         * entity itself is left unchanged.
         */
        fun withFunctionScopes(entity: AssistantEntity, functionScopes: AssistantScopes): AssistantEntity {
            return AssistantEntity(
                appId = entity.appId,
                title = entity.title,
                welcomeMessage = entity.welcomeMessage,
                systemMessage = entity.systemMessage,
                lockedForFreeUser = entity.lockedForFreeUser,
                isWebOwl = entity.isWebOwl,
                avatarUrl = entity.avatarUrl,
                avatarDarkUrl = entity.avatarDarkUrl,
                userpicUrl = entity.userpicUrl,
                userpicDarkUrl = entity.userpicDarkUrl,
                subtitle = entity.subtitle,
                isNew = entity.isNew,
                functionScopes = functionScopes,
                description = entity.description,
                model = entity.model,
                welcomeSuggestionsCollectionId = entity.welcomeSuggestionsCollectionId
            )
        }
    }
}
