/*
 * Adapts values flowing through many unrelated Kotlin flow chains, picking one transformation per
 * stage number. Each instance fixes its stage, the downstream collector or callback it forwards
 * to, and one captured object such as a view model, repository, view or mutable reference. Most
 * stages map the value and emit it downstream. Others only update shared state: they write a
 * reference, set a view, change a Compose state or node, or call a DAO, and emit nothing. Stages
 * that keep lists or references across calls depend on the same instance receiving every value of
 * a single collection in order.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.MappedInteractionSource
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivityViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.DailyResetManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepositoryImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusBillingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusContentRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MessagesRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.CustomAssistantsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.ImagesLimitConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.OpenWebAppAccess
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.DarkThemeManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ThemeModeSettingsManagerImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CouldNotRecognizeImageException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelDailyLimitReached
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelOverloaded
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoFileForUriException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpdateRequiredException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.PromptInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.ProLabelVisibility
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.LogoVisibility
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiModelsSeeAllViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.NewSettingsViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.dialogs.ChatSettingsDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.models.SettingsItemId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.SubsOfferViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.TextToImageSettingsViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector shared by several `map`/`filter`/`collect` chains: [stage] selects the
 * behaviour, [delegate] and [holder] carry what that chain captured.
 */
class DispatchingFlowCollector(
    val stage: Int,
    val delegate: Any?,
    val holder: Any?,
) : FlowCollector<Any?> {
    /**
     * Every branch casts delegate, holder and value to the types that stage expects, so building
     * an instance with a mismatched stage fails with a ClassCastException at the first emission
     * rather than at construction.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            // Maps the list through the view model's current items mapper and emits the mapped
            // list.
            0 ->
                (delegate as FlowCollector<Any?>).emit(
                    (holder as AiModelsSeeAllViewModel)
                        .itemsMapper.value
                        .mapItems(value as List<Any?>),
                )
            1 -> {
                // Looks up the captured key in each emitted map; absent or null entries are
                // dropped, so downstream only sees present values.
                val map = value as Map<Any?, Any?>
                val v = map[holder as PreloadKey]
                if (v != null) (delegate as FlowCollector<Any?>).emit(v)
            }
            2 -> {
                // Uses the reference to remember the previous visibility, so only changes after
                // the first one are animated.
                val visibility = value as LogoVisibility
                val fragment = delegate as ChatFragment
                val previousDisplay = holder as Ref.ObjectRef<LogoVisibility?>
                val previous = previousDisplay.element
                val binding = fragment.binding
                val logo = binding.logoImageView
                // First emission: cancels any running animation and shows the logo at full opacity
                // only if it is Visible, without a fade.
                if (previous == null) {
                    logo.animate().cancel()
                    logo.alpha = 1.0f
                    logo.visibility = if (visibility != LogoVisibility.Visible) View.GONE else View.VISIBLE
                } else {
                    when (visibility.ordinal) {
                        // The first constant fades in instantly when coming from HiddenByKeyboard
                        // and over 300 ms otherwise, e.g. previous HiddenByKeyboard gives duration
                        // 0L.
                        0 -> logo.fadeIn(duration = if (previous == LogoVisibility.HiddenByKeyboard) 0L else 300L)
                        1 -> {
                            logo.animate().cancel()
                            logo.visibility = View.GONE
                        }
                        // The completion callback is built with the same binding.
                        2 -> logo.fadeOut(endAction = BindingCallback(binding, 1))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Stored after the switch so the next emission compares against this value.
                previousDisplay.element = visibility
            }
            3 -> {
                val enabled = value as Boolean
                val settingsDialog = delegate as ChatSettingsDialog
                val setting = settingsDialog.binding.flashCompletionSetting
                val isInitialProgramChecked =
                    holder as Ref.BooleanRef
                val switcher = setting.settingSwitcher as SwitchMaterial
                // The listener is detached while the value is set programmatically, so applying
                // the flow value does not run the user listener; it is re-attached below.
                switcher.setOnCheckedChangeListener(null)
                switcher.isChecked = enabled
                // The first emission snaps the switch drawable to its new state instead of
                // animating, and clears the flag so later changes animate normally.
                if (isInitialProgramChecked.element) {
                    switcher.jumpDrawablesToCurrentState()
                    isInitialProgramChecked.element = false
                }
                switcher.setOnCheckedChangeListener(settingsDialog.flashCompletionListener)
            }
            4 -> {
                // A displayed paywall forces false; otherwise the view model decides whether input
                // is enabled.
                val shouldOpenPaywall = (value as PaywallState).paywallDisplayed
                (delegate as FlowCollector<Any?>).emit(
                    if (shouldOpenPaywall) {
                        false
                    } else {
                        (holder as CoreChatViewModel).isInputEnabled()
                    },
                )
            }
            5 -> {
                // Converts each stored entity with the datasource's delegate and emits the
                // converted list.
                val emptyStateEntities = (value as List<CustomAssistantEntity>).map {
                    it.toCustomAssistant((holder as CustomAssistantsLocalDatasource).delegate)
                }
                (delegate as FlowCollector<Any?>).emit(emptyStateEntities)
            }
            6 -> {
                // Emits the stored date for the manager's key, or null when the preferences have
                // no such entry.
                val preferences = value as Preferences
                (delegate as FlowCollector<Any?>).emit(
                    preferences[(holder as DailyResetManager).savedDateKey],
                )
            }
            // Same mapping as stage 0, but against the discover view model's mapper.
            7 -> {
                (delegate as FlowCollector<Any?>).emit(
                    (holder as DiscoverViewModel)
                        .itemsMapper.value
                        .mapItems(value as List<Any?>),
                )
            }
            8 -> {
                // first { predicate }: keep the matching value and stop the collection
                if ((delegate as suspend (Any?) -> Boolean)(value)) {
                    (holder as Ref.ObjectRef<Any?>).element = value
                    // Stops the upstream flow after the first match; a caller using this stage has
                    // to catch the abort and then read the reference.
                    throw AbortFlowException(this)
                }
            }
            9 -> {
                val transition = value as Interaction
                // The list holds the Enter events still open; an Exit removes the Enter it refers
                // to, so the state stays true while any hover remains.
                val completedRequestIds = delegate as ArrayList<Interaction>
                when (transition) {
                    is HoverInteraction.Enter -> completedRequestIds.add(transition)
                    is HoverInteraction.Exit -> completedRequestIds.remove(transition.enter)
                }
                (holder as MutableState<Boolean>).value = completedRequestIds.isNotEmpty()
            }
            10 -> {
                val entitlement = value
                val result = when {
                    // While purchases load, nothing is emitted, so downstream keeps its last
                    // value.
                    entitlement == PurchasesLoading -> null
                    entitlement == PurchasesUnlocked -> true
                    entitlement is PurchasesLoaded -> {
                        val requiredFeatures = holder as GeniusBillingRepository
                        // Collects the premium product ids from the billing config.
                        val premiumIds = requiredFeatures.billingConfig.products.filter { it.isPremium }
                            .map { it.productId }.toSet()
                        // True only if some premium product exists and every premium id that is
                        // not active has been granted. Example: premium {a, b}, active {a},
                        // granted {b} leaves {b}, all granted, so true; an empty premium set gives
                        // false.
                        premiumIds.isNotEmpty() &&
                            premiumIds.minus(entitlement.activeProductIds)
                                .all { it in entitlement.grantedProductIds }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                if (result != null) (delegate as FlowCollector<Any?>).emit(result)
            }
            11 -> {
                // A null override falls back to the remote config's default suggestion collection
                // id.
                val overrideBenefit = value as String?
                (delegate as FlowCollector<Any?>).emit(
                    overrideBenefit
                        ?: (holder as GeniusContentRepository).configRepository.remoteConfig.getString(
                            ConfigKey.DEFAULT_SUGGESTION_COLLECTION_ID,
                        ),
                )
            }
            12 -> {
                val keyValue = value as String
                // Replaces the referenced message with a copy that carries the new text, then
                // writes that copy through the DAO; this stage emits nothing.
                val currentFilter = delegate as Ref.ObjectRef<ChatMessage>
                val newFilter = currentFilter.element.copy(text = keyValue)
                currentFilter.element = newFilter
                (holder as MessagesRepository).messageDao.updateMessage(newFilter)
            }
            13 -> {
                // Accepts any Number as the chat id. Emits the chat's type, or null when the DAO
                // finds no chat.
                val chatId = (value as Number).toLong()
                val chat = ((holder as HistoryChatViewModel).chatRepository as ChatRepositoryImpl)
                    .chatDao.getChatById(chatId)
                (delegate as FlowCollector<Any?>).emit(chat?.type)
            }
            14 -> {
                val hasLocalPlan = value as Boolean
                // The affordance shows only when history is enabled and there is no local plan;
                // e.g. enabled with a local plan gives false.
                val showFullCollectionAffordance =
                    (holder as HistoryViewModel).preferences.isHistoryEnabled() && !hasLocalPlan
                (delegate as FlowCollector<Any?>).emit(showFullCollectionAffordance)
            }
            15 -> {
                val userId = holder as ImagesLimitConfigLocalDatasource
                val collector = delegate as FlowCollector<Any?>
                val providedUserId = value as String?
                var fullUpdate = providedUserId == null
                val userIdToUse = providedUserId ?: userId.defaultConfigJson()
                // If parsing fails, the default config is parsed instead and the result is also
                // marked as a full update. An exception from parsing the default is not caught and
                // propagates to the collector.
                val limitStatus = try {
                    userId.parseConfig(userIdToUse)
                } catch (e: Exception) {
                    Logger.warn("")
                    uuid()
                    fullUpdate = true
                    userId.parseConfig(userId.defaultConfigJson())
                }
                collector.emit(ImagesLimitResult(limitStatus, fullUpdate))
            }
            16 -> {
                val state = value as Interaction
                // Tracks open hover Enter events like stage 9.
                val currentRequestIds = delegate as ArrayList<Interaction>
                when (state) {
                    is HoverInteraction.Enter -> currentRequestIds.add(state)
                    is HoverInteraction.Exit -> currentRequestIds.remove(state.enter)
                }
                val isGenerating = currentRequestIds.isNotEmpty()
                val node = holder as androidx.compose.material3.b
                // The node is written and its method called only when the hover flag actually
                // changes, so repeated events with the same outcome do nothing to it.
                if (isGenerating != node.i0) {
                    node.i0 = isGenerating
                    node.U0()
                }
            }
            17 -> {
                val freshSession = holder as InputControllerViewModel
                val collector = delegate as FlowCollector<Any?>
                collector.emit(
                    if (freshSession.restoreFocusEnabled && !freshSession.isInputFocused.value) {
                        freshSession.requestInputFocus()
                    } else {
                        Unit
                    },
                )
            }
            18 -> {
                val rf = holder as InteractionFlagsTracker
                val refs = delegate as InteractionList
                val state = value as Interaction
                // Start events (Focus, Hover Enter, Press) are added to the list. End events
                // remove the start event they refer to, and other interactions leave the list
                // unchanged.
                if (state !is FocusInteraction.Focus && state !is HoverInteraction.Enter && state !is PressInteraction.Press) {
                    when (state) {
                        is FocusInteraction.Unfocus -> refs.remove(state.focus)
                        is HoverInteraction.Exit -> refs.remove(state.enter)
                        is PressInteraction.Release -> refs.remove(state.press)
                        is PressInteraction.Cancel -> refs.remove(state.press)
                        else -> {}
                    }
                } else {
                    refs.add(state)
                }
                // Rebuilds the flags from the whole list each time: hover sets bit 1, focus bit 2,
                // press bit 4. E.g. a focused and pressed element gives 2 or 4 = 6.
                val objs = refs.content
                var i = 0
                for (j in 0 until refs.size) {
                    when (objs[j] as Interaction) {
                        is FocusInteraction.Focus -> i = i or 2
                        is HoverInteraction.Enter -> i = i or 1
                        is PressInteraction.Press -> i = i or 4
                        else -> {}
                    }
                }
                // Writes the recomputed flags to the tracker on each interaction.
                rf.flags.update(i)
            }
            19 -> {
                val collector = delegate as FlowCollector<Any?>
                // only the first StartupCompleted event is passed on
                if (value is StartupCompleted) {
                    val fragment = holder as MainActivityViewModel
                    // Later StartupCompleted values return before emitting; other values always
                    // pass.
                    if (fragment.startupHandled) return
                    // The flag lives on the view model, so it persists across separate collections
                    // of this stage.
                    fragment.startupHandled = true
                }
                collector.emit(value)
            }
            20 -> {
                val source = holder as MappedInteractionSource
                val uuidMap = source.mappedPresses
                val collector = delegate as FlowCollector<Any?>
                var interaction = value as Interaction
                if (interaction is PressInteraction.Press) {
                    // Shifts the press position by the source's delta, e.g. a press at (100, 50)
                    // with delta (10, 20) becomes (90, 30).
                    val mapped = PressInteraction.Press(interaction.pressPosition - source.delta)
                    // Remembers the mapped press by the original, because later Cancel and Release
                    // events refer to the original press object.
                    uuidMap[interaction] = mapped
                    interaction = mapped
                } else if (interaction is PressInteraction.Cancel) {
                    // Removing the entry ends tracking of that press. When no mapped press is
                    // found, the Cancel is forwarded unchanged.
                    val mapped = uuidMap.remove(interaction.press)
                    if (mapped != null) {
                        interaction = PressInteraction.Cancel(mapped)
                    }
                } else if (interaction is PressInteraction.Release) {
                    // Same lookup for Release, so the downstream Release matches the shifted Press
                    // it received.
                    val mapped = uuidMap.remove(interaction.press)
                    if (mapped != null) {
                        interaction = PressInteraction.Release(mapped)
                    }
                }
                collector.emit(interaction)
            }
            21 -> {
                // Converts each stored entity, parsing its id, and emits the resulting list.
                val models = value as List<MemoryEntryEntity>
                (delegate as FlowCollector<Any?>).emit(
                    models.map { MemoryEntry(parseMemoryId(it.id), it.text, it.createdAt) },
                )
            }
            23 -> {
                val throwable = value as Throwable?
                val fragment = delegate as PhotoCasesPreviewFragment
                // A null error shows nothing.
                if (throwable != null) {
                    // Selects a dialog for the error type. Unrecognised throwables get the generic
                    // error dialog with no action.
                    val dialogFactory =
                        when (throwable) {
                            is ModelOverloaded -> modelOverloadedDialog()
                            is ModelDailyLimitReached -> dailyLimitReachedDialog(throwable)
                            is NoFileForUriException -> ActionErrorDialog(15, PhotoPreviewAction(fragment, 1))
                            is CouldNotRecognizeImageException -> ImageErrorDialogs.COULD_NOT_RECOGNIZE
                            is UpdateRequiredException -> ActionErrorDialog(18, PhotoPreviewAction(fragment, 2))
                            else -> genericErrorDialog(throwable, DefaultErrorDialogs.NO_ACTION)
                        }
                    // The dialog is styled with the current dark theme flag read from the theme
                    // settings flow.
                    val dialog =
                        dialogFactory.createDialog(
                            fragment.binding.root,
                            ((fragment.viewModel.themeManager as DarkThemeManager).settings.darkThemeFlow
                                as kotlinx.coroutines.flow.k).value as Boolean,
                        )
                    // The dismiss listener is attached only when a dialog was created.
                    dialog?.setOnDismissListener(ErrorDismissListener(throwable, fragment, 0))
                    val loadingError =
                        (holder as androidx.navigation.d).g()?.b()?.d("loadingErrorKey") as Throwable?
                }
            }
            // The emitted list is in reverse of the set's iteration order.
            24 -> {
                (delegate as FlowCollector<Any?>).emit(
                    (value as Set<String>).mapNotNull { id ->
                        val assistants =
                            (holder as PromptInteractor).categoriesFlow().first()
                        // Each id reads the categories flow's first value again, then searches all
                        // prompts of all categories. Ids with no matching prompt are dropped.
                        assistants.flatMap { it.prompts }.firstOrNull { it.id == id }
                    }.reversed(),
                )
            }
            // Only a false value restores the snapshot into the receiver. A true value does
            // nothing.
            25 -> if (!(value as Boolean)) (delegate as StateReceiver).restore((holder as StateSnapshotSource).snapshot())
            26 -> {
                val it = value
                val showScreen = delegate as (BannerFromUi) -> Unit
                // The pro and max offer requests each open their matching screen, and other values
                // open nothing.
                when (it) {
                    ProOfferRequested ->
                        showScreen(
                            BannerFromUi.PRO_OFFER_SCREEN,
                        )
                    MaxOfferRequested ->
                        showScreen(
                            BannerFromUi.MAX_OFFER_SCREEN,
                        )
                }
                (holder as SubsOfferViewModel).offerRequest.post(
                    null,
                )
            }
            27 -> {
                // Re-emits the state with the save button enabled according to the view model's
                // current canSave result.
                val currentState = value as TextToImageSettingsState
                (delegate as FlowCollector<Any?>).emit(
                    currentState.copy(
                        isSaveButtonEnabled = (holder as TextToImageSettingsViewModel).canSave(),
                    ),
                )
            }
            // Delegated to a helper that computes whether generation is currently possible.
            28 -> emitGenerationActive(value)
            else ->
                (delegate as FlowCollector<Any?>).emit(
                    when ((value as ThemeMode).ordinal) {
                        // Ordinal 0 maps to dark and 1 to light. Ordinal 2 follows the system
                        // setting read through the manager's context.
                        0 -> true
                        1 -> false
                        2 -> isSystemInDarkMode(
                            (holder as ThemeModeSettingsManagerImpl).context,
                        )
                        else -> throw NoWhenBranchMatchedException()
                    },
                )
        }
    }

    /**
     * Emits true only when no generation is running, generations remain, every message is complete
     * and the chat is in ChatLoadingState.None. Any one failing condition yields false.
     */
    private suspend fun emitGenerationActive(value: Any?) {
        val collector = delegate as FlowCollector<Any?>
        val state = value as TextToImageChatState
        val viewModel = holder as TextToImageViewModel
        val isActive = !viewModel.isGenerating &&
            viewModel.hasGenerationsLeft() &&
            state.messages.all { it.isComplete } &&
            state.chat.loadingState == ChatLoadingState.None
        collector.emit(isActive)
    }
}
