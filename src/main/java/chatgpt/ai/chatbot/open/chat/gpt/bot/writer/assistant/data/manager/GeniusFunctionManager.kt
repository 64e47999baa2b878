/*
 * Decides which function scopes, and optionally which function-use mode, go with an outgoing chat
 * request. It picks them by bot type or chat type, then by premium status, usage limits,
 * remote-config values and the user's memory setting. The two ChatRequestBridge entry points,
 * getBotFunctionData and getFunctionData, read their inputs afresh from the injected repositories
 * on every call, and the class keeps no mutable state of its own. Most branches pass their list
 * through replaceImageScopesIfNeeded first and withImageOption second. That order means image
 * scopes get their model swapped, or are collapsed into a limit marker, before the remote-config
 * flag is written into their settings.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.datastore.preferences.protobuf.n
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopeType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionUse
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AiModelContentProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MemoryInteractor
import kotlinx.coroutines.flow.first
import unnamed.ApiClient
import unnamed.AssistantScopes
import unnamed.ChatMessage
import unnamed.ChatQuery
import unnamed.ChatRequestBridge
import unnamed.ChatUiUtils
import unnamed.ClockProvider2
import unnamed.FunctionData
import unnamed.JsonElementUtils
import unnamed.JsonSerializers
import unnamed.ModelInfo
import unnamed.Repository2
import unnamed.DataStoreProvider
import unnamed.isLevelOne
import unnamed.isLevelThree
import unnamed.isLevelTwo

/**
 * analyticsManager supplies the image limit check and limitsRepository the per-plan scope lists.
 * premiumManager supplies the premium status, deepSearchLimitRepository the deep-search limit
 * check, and xRegexpInfoProvider the per-model content whose functionScopes are used for bot
 * requests.
 */
class GeniusFunctionManager (
    private val analyticsManager: Repository2,
    private val limitsRepository: DataStoreProvider,
    private val premiumManager: ApiClient,
    private val deepSearchLimitRepository: ClockProvider2,
    private val firebaseRemoteConfigSource: FirebaseRemoteConfigSource,
    private val memoryInteractor: MemoryInteractor,
    private val xRegexpInfoProvider: AiModelContentProvider,
): ChatRequestBridge {
    /**
     * sets the image option flag on every image generation or editor scope
     */
    fun List<ModelInfo>.withImageOption(isEnabled: Boolean): List<ModelInfo> {
        // Matching is by exact name against four names, so every other scope passes through
        // unchanged, including the image_client_limit_reached marker. A matching scope with null
        // settings gets a fresh JsonSerializers carrying only removeBackground, so the flag is set
        // even when no settings existed.
        return map { item ->
            val type = FunctionScopeType.IMAGE_GENERATION
            val dallImage = item.name in listOf("image_generation", "image_generation_v2", "image_editor", "image_editor_multi")
            if (dallImage) item.copy(
                settings = item.settings?.copy(removeBackground = isEnabled) ?: JsonSerializers(removeBackground = isEnabled)
            ) else item
        }
    }

    /**
     * Has three mutually exclusive modes, tried in order. When useCache is true, image scopes keep
     * their place and only their model is rewritten, and the limit check is never consulted.
     * Otherwise, if the image limit is exceeded, image scopes are collapsed into one marker.
     * Otherwise the list is returned as it came.
     */
    suspend fun replaceImageScopesIfNeeded(
        scopes: List<ModelInfo>,
        useCache: Boolean,
    ): List<ModelInfo> {
        return if (useCache) {
            // The premium status is fetched once per call, before mapping, so every image scope in
            // the list is resolved against the same status.
            val premiumStatus = premiumManager.getPremiumStatus()
            scopes.map { item ->
                val settings = item.settings
                val type = FunctionScopeType.IMAGE_GENERATION
                val dallImage = item.name in listOf("image_editor", "image_editor_multi", "image_generation", "image_generation_v2")
                // Level one gets the free remote-config model, level three keeps whatever model
                // the scope already had, and any other status gets the paid remote-config model.
                // Because settings?.copy is used, an image scope whose settings are null keeps
                // null settings and receives no model at all.
                if (dallImage) item.copy(
                    settings = settings?.copy(
                        model = if (premiumStatus.isLevelOne()) firebaseRemoteConfigSource.getFbAssistantImageGenerationModelFree()
                        else if (premiumStatus.isLevelThree()) settings.model
                        else firebaseRemoteConfigSource.getFbAssistantImageGenerationModelPaid()
                    )
                ) else item
            }
        }
        else if (analyticsManager.isLimitExceeded()) {
            val type = FunctionScopeType.IMAGE_GENERATION
            // only the first image scope is replaced by the limit marker, the others are dropped
            var needToAdd = true
            // Example: [web_search_v2, image_generation, image_editor] becomes [web_search_v2,
            // image_client_limit_reached]. Non-image scopes keep their order, and the marker takes
            // the position of the first image scope.
            scopes.mapNotNull { item ->
                val dallImage = item.name in listOf("image_editor", "image_editor_multi", "image_generation", "image_generation_v2")
                if (dallImage) {
                    if (needToAdd) {
                        ModelInfo(
                            name = "image_client_limit_reached",
                            settings = null
                        ).also {
                            needToAdd = false
                        }
                    }
                    else null
                }
                else item
            }
        }
        else scopes
    }
    /**
     * DeepSearch bots are served from the deep-search limits alone. Every other bot type takes its
     * scopes from the content registered for its resolved model name, falling back to
     * getDefaultResultScopes.
     */
    override suspend fun getBotFunctionData(
        request: ChatQuery,
        messages: List<ChatMessage>,
        useCache: Boolean,
        userMemoryUpdateTurnedOn: Boolean,
    ): FunctionData {
        if (request.botType == ChatBotType.DeepSearch){
            // Any task status other than API_CANCELLED counts as in process. A single such
            // DEEP_SEARCH message anywhere in the history is enough to return no scopes at all.
            val isDeepResearchInProcess = messages.any {
                it.task?.type == TaskType.DEEP_SEARCH
                        && it.task.taskStatus != TaskStatus.API_CANCELLED
            }
            if (isDeepResearchInProcess) {
                return FunctionData(emptyList(), null)
            }
            val firebaseFunctionScopes = limitsRepository.fetchLimitOptions()
            val currentPremiumStatus = premiumManager.getPremiumStatus()
            // While the deep-search limit is not exceeded, the PREMIUM_MAX scopes are used
            // whatever the user's plan; once it is exceeded, the current plan's scopes apply. The
            // current status is fetched even when it goes unused.
            val functionScopes = deepSearchLimitRepository.isDeepSearchLimitExceeded().let { isLimitExceeded ->
                when {
                    !isLimitExceeded -> firebaseFunctionScopes.getLimitsForStatus(PremiumStatus.PREMIUM_MAX).functionScopes
                    else -> firebaseFunctionScopes.getLimitsForStatus(currentPremiumStatus).functionScopes
                }
            }
            return FunctionData(functionScopes, null)
        }
        else {
            val modelName = ChatUiUtils.resolveModelName(request.botType, request.modelName)
            // A null anywhere along this chain skips the whole block and reaches the default at
            // the end: no resolved model name, no content, or no functionScopes.
            modelName?.let { xRegexpInfoProvider.getContent(it) }?.functionScopes?.let { list ->
                var enableMemory = false
                // The memory flow is read only when the model's list contains memory_update and
                // the user has memory updates turned on. In every other case enableMemory stays
                // false.
                list.takeIf {
                    it.any { scope ->
                        scope.name == "memory_update"
                    }
                }?.apply {
                    if (userMemoryUpdateTurnedOn) {
                        enableMemory = memoryInteractor.isMemoryActiveFlow().first()
                    }
                }
                // Only memory_update is removed, and only when enableMemory is false. If that
                // leaves nothing, the default scopes are returned instead; for example, a list
                // holding just memory_update with memory off. The return inside let leaves
                // getBotFunctionData directly, so the final line runs only on a null chain.
                list.filterNot { scope ->
                    scope.name == "memory_update"
                            && enableMemory.not()
                }.let { scopes ->
                    return if (scopes.isNotEmpty()) FunctionData(replaceImageScopesIfNeeded(scopes, useCache).withImageOption(firebaseRemoteConfigSource.isReviewPromptEnabled()), null) else getDefaultResultScopes(request)
                }
            }
            return getDefaultResultScopes(request)
        }
    }
    /**
     * Only the WebSearch bot type gets a scope here: one web_search_study with model sonar and
     * tavily as search provider. Every other bot type gets an empty list, and functionUse is null
     * in both cases.
     */
    private fun getDefaultResultScopes(request: ChatQuery): FunctionData {
        return FunctionData(
            functionScopes = when(request.botType) {
                ChatBotType.WebSearch -> {
                    val type = FunctionScopeType.IMAGE_GENERATION
                    listOf(
                        ModelInfo(
                            name = "web_search_study",
                            settings = JsonSerializers(
                                model = "sonar",
                                searchProvider = JsonElementUtils.jsonPrimitive("tavily")
                            )
                        )
                    )
                }
                else -> emptyList()
            },
            functionUse = null
        )
    }

    /**
     * Each parameter is consulted only by the branches that need it. step and isContinueNeeded
     * matter only for Lookup and WebSearch; photoCasesType, selectedImageModel and promptText only
     * for ImageTranslate; assistantSettings only for Assistant; superchatMode and isNewChat only
     * for Super.
     */
    override suspend fun getFunctionData(
        chatType: ChatType,
        step: String?,
        isContinueNeeded: Boolean?,
        superchatMode: SuperchatMode?,
        useCache: Boolean,
        photoCasesType: PhotoCasesType?,
        selectedImageModel: String?,
        promptText: String?,
        assistantSettings: AssistantScopes?,
        isNewChat: Boolean,
    ): FunctionData {
        // A null isContinueNeeded counts as false, and step must equal "Continue" exactly.
        val isContinueChat = (step == "Continue") && (isContinueNeeded == true)
        // Chat types with no branch below get an empty scope list and null functionUse.
        val functionDataResult = when (chatType) {
            ChatType.Super -> {
                // Conditions are tested in order, so DEEP_SEARCH and STUDY_MODE are matched before
                // the n.A check. A null superchatMode fails all three and yields an empty list.
                when {
                    superchatMode == SuperchatMode.DEEP_SEARCH -> {
                        val firebaseFunctionScopes = limitsRepository.fetchLimitOptions()
                        val currentPremiumStatus = premiumManager.getPremiumStatus()
                        deepSearchLimitRepository.isDeepSearchLimitExceeded().let { isLimitExceeded ->
                            when {
                                !isLimitExceeded -> firebaseFunctionScopes.getLimitsForStatus(PremiumStatus.PREMIUM_MAX).functionScopes
                                else -> firebaseFunctionScopes.getLimitsForStatus(currentPremiumStatus).functionScopes
                            }
                        }
                    }
                    superchatMode == SuperchatMode.STUDY_MODE -> {
                        val type = FunctionScopeType.IMAGE_GENERATION
                        listOf(
                            ModelInfo(
                                name = "web_search_study",
                                settings = JsonSerializers(
                                    model = "sonar",
                                    searchProvider = JsonElementUtils.jsonPrimitive("tavily"),
                                )
                            )
                        )
                    }
                    superchatMode != null && n.A(superchatMode) -> {
                        val firebaseFunctionScopes = limitsRepository.fetchLimitOptions()
                        val currentPlanFunctionNames = firebaseFunctionScopes.getFunctionNames(premiumManager.getPremiumStatus())
                        // Only when n.t(superchatMode) holds and getMaxAttempts() equals 1 do
                        // scopes whose name starts with web_search_v, or equals file_retrieve_v3,
                        // get their label set to null. Settings are created if absent. In every
                        // other case the plan's list is kept unchanged.
                        val filteredFunctionNames = if (n.t(superchatMode) && firebaseRemoteConfigSource.getMaxAttempts().compareTo(1) == 0) currentPlanFunctionNames.map { function ->
                            if (function.name.startsWith("web_search_v").or(function.name == "file_retrieve_v3")) {
                                function.copy(settings = function.settings?.copy(label = null) ?: JsonSerializers(label = null))
                            }
                            else function
                        }
                        else currentPlanFunctionNames
                        filteredFunctionNames
                    }
                    else -> emptyList()
                }.let { functionScopes ->
                    val scopes = replaceImageScopesIfNeeded(functionScopes, useCache).withImageOption(firebaseRemoteConfigSource.isReviewPromptEnabled())
                    // the memory update function is put before all other functions
                    val memoryScopes = if (memoryInteractor.isMemoryActiveFlow().first() && (n.t(superchatMode) || superchatMode == SuperchatMode.GPT_4O_MINI) && isNewChat) {
                        listOf(
                            ModelInfo(
                                name = "memory_update",
                                settings = null,
                            )
                        )
                    }
                    else emptyList()
                    // Every Super branch, deep-search and study scopes included, has passed
                    // through image replacement and the option flag by now. memory_update is
                    // prepended only when memory is active, the chat is new, and either
                    // n.t(superchatMode) holds or the mode is GPT_4O_MINI. The memory flow is read
                    // first, on every Super request.
                    FunctionData(
                        functionScopes = memoryScopes + scopes,
                        functionUse = null
                    )
                }
            }
            ChatType.Assistant -> {
                val currentPremiumStatus = premiumManager.getPremiumStatus()
                // The scope list is chosen by plan: levelOneScopes, then levelTwoScopes, else
                // defaultScopes. If assistantSettings is null or the chosen list is null, the
                // plan's scopes from limitsRepository are used instead.
                val limitsForStatus = assistantSettings?.run {
                    when {
                        currentPremiumStatus.isLevelOne() -> levelOneScopes
                        currentPremiumStatus.isLevelTwo() -> levelTwoScopes
                        else -> defaultScopes
                    }
                }
                val functionScopes = limitsForStatus ?: limitsRepository.fetchLimitOptions().getFunctionScopes(currentPremiumStatus)
                FunctionData(
                    functionScopes = replaceImageScopesIfNeeded(functionScopes, useCache).withImageOption(firebaseRemoteConfigSource.isReviewPromptEnabled()),
                    functionUse = null
                )
            }
            ChatType.Chat -> {
                val firebaseFunctionScopes = limitsRepository.fetchLimitOptions()
                val currentPlanFirebaseFunctionScopes = firebaseFunctionScopes.getLimitsForStatus(premiumManager.getPremiumStatus())
                // false is passed here whatever useCache is, so image models are never rewritten
                // for Chat. Only the limit-exceeded collapse can apply, and a null functionIds
                // gives an empty list.
                FunctionData(
                    functionScopes = replaceImageScopesIfNeeded(currentPlanFirebaseFunctionScopes.functionIds ?: emptyList(), false)
                        .withImageOption(firebaseRemoteConfigSource.isReviewPromptEnabled()),
                    functionUse = null
                )
            }
            ChatType.Lookup, ChatType.WebSearch -> {
                val type = FunctionScopeType.IMAGE_GENERATION
                // Always one web_search_v2 scope with no settings. functionUse is NONE when
                // isContinueChat is true and AUTO otherwise.
                FunctionData(
                    functionScopes = listOf(
                        ModelInfo(
                            "web_search_v2",
                            null,
                        ),
                    ),
                    functionUse = if (isContinueChat) FunctionUse.NONE else FunctionUse.AUTO
                )
            }
            ChatType.ImageTranslate -> {
                when(photoCasesType) {
                    /**
                     * list of available functions depends on current premium plan
                     * choose from firebase functions list
                     */
                    PhotoCasesType.Summarizer -> {
                        // The Summarizer list gets the option flag but skips
                        // replaceImageScopesIfNeeded, so neither the model rewrite nor the limit
                        // collapse applies to it.
                        val firebaseFunctionScopes = limitsRepository.fetchLimitOptions()
                        val filteredFunctions = firebaseFunctionScopes.getFunctionNames(premiumManager.getPremiumStatus())
                        FunctionData(
                            functionScopes = filteredFunctions.withImageOption(firebaseRemoteConfigSource.isReviewPromptEnabled()),
                            functionUse = null
                        )
                    }
                    PhotoCasesType.ImageEditor -> {
                        // Exactly one image_editor_multi scope is sent, built from the caller's
                        // selected model and prompt, with functionUse REQUIRED. No plan limits are
                        // read in this branch, and null model or prompt values are passed through
                        // as they are.
                        FunctionData(
                            functionScopes = listOf(
                                ModelInfo(
                                    name = "image_editor_multi",
                                    settings = JsonSerializers(
                                        model = selectedImageModel,
                                        prompt = promptText,
                                        removeBackground = firebaseRemoteConfigSource.isReviewPromptEnabled(),
                                    )
                                )
                            ),
                            functionUse = FunctionUse.REQUIRED
                        )
                    }
                    else -> {
                        // Any other photo case, a null photoCasesType included, uses the plan's
                        // functionNames, or an empty list when that is null, with no image
                        // processing.
                        val firebaseFunctionScopes = limitsRepository.fetchLimitOptions()
                        val currentPlanFirebaseFunctionScopes = firebaseFunctionScopes.getLimitsForStatus(premiumManager.getPremiumStatus())
                        FunctionData(
                            functionScopes = currentPlanFirebaseFunctionScopes.functionNames ?: emptyList(),
                            functionUse = null
                        )
                    }
                }

            }
            ChatType.Teacher, ChatType.Image, ChatType.LookupVision -> {
                val firebaseFunctionScopes = limitsRepository.fetchLimitOptions()
                val functionScopes = firebaseFunctionScopes.getChatFunctionScopes(premiumManager.getPremiumStatus())
                // Limits are fetched for all three chat types, but Image and LookupVision discard
                // them and send an empty list. Only Teacher's scopes go through image replacement
                // and the option flag.
                FunctionData(
                    functionScopes = if (chatType == ChatType.Image || chatType == ChatType.LookupVision) emptyList()
                    else replaceImageScopesIfNeeded(functionScopes, useCache).withImageOption(firebaseRemoteConfigSource.isReviewPromptEnabled()),
                    functionUse = null
                )
            }
            else -> FunctionData(emptyList(), null)
        }
        return functionDataResult
    }
}
