/*
 * Holds the state of an image-remix editing screen. It loads the saved style and condition scale
 * once at creation, then lets the user change the prompt, negative prompt, style and scale. On
 * generate it either emits a limit-reached event or builds EditImageData from uiState and emits a
 * generate event. Every handler reads and updates the one uiState. savedStyle and styleChanged
 * compare the current pick with the style that was loaded, so a style click made before loading
 * finishes is compared against null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.observeEditImageConditionScale
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LimitsAbTesting
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager as PremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ConditionScale
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto
import unnamed.AnalyticsClient as AnalyticsEventLogger
import unnamed.CreditsLimitReachedEvent
import unnamed.EditImageViewState
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter
import unnamed.AnalyticsClient as EventSink
import unnamed.GenerateEvent
import unnamed.GenerateImageEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource as LimitsAbTestingProvider
import unnamed.ScreenShowEvent
import unnamed.ShowLimitReachedEvent
import unnamed.ShowLimitReachedVersionCEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.StyleItem
import unnamed.TextToImageStyle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditImageViewModel(
    private val editImageDto : EditImageDto,
    private val textToImageSettingsRepository : TextToImageSettingsRepository,
    private val eventSink : EventSink,
    private val userInfoRepository : UserInfoRepository,
    private val analyticsLogger : AnalyticsEventLogger,
    private val premiumManager : PremiumManager,
    private val limitsAbTestingProvider : LimitsAbTestingProvider
) : ViewModel()
{
    val uiState = MutableStateFlow(EditImageViewState())
    val uiEvents = MutableSharedFlow<GenerateEvent>()

    /**
     * Written only by style clicks and read only by the generate analytics, so it reflects the
     * most recent click rather than any earlier one.
     */
    private var styleChanged = false
    private var savedStyle : TextToImageStyle? = null

    init
    {
        loadSavedState()
    }

    fun loadSavedState()
    {
        viewModelScope.launch {
            val style = textToImageSettingsRepository.observeStyles()
                .first()

            val conditionScale = textToImageSettingsRepository.observeEditImageConditionScale()
                .first()

            // Baseline for styleChanged. It is set once per load, so picks made later are always
            // measured against the style stored at screen start.
            savedStyle = style
            val styles = textToImageSettingsRepository.textToImageDataSource.getAllStyles()

            uiState.update {
                // Each entry is marked selected when its idKey equals the saved style's idKey, so
                // at most the saved style is flagged.
                val styleItems = styles
                    .map { item ->
                        StyleItem(item.idKey, item.titleTextRes, item.imageRes, false)
                    }
                    .map { styleItem ->
                        styleItem.copy(
                            isSelected = styleItem.idKey == style.idKey
                        )
                    }
                // List minus removes the first element equal to this item, and plus appends it
                // again. For stored styles [A, B, C] with B saved, the result is [A, C, B]. If no
                // element is equal, the item is simply added at the end.
                val selectedItem = StyleItem(style.idKey, style.titleTextRes, style.imageRes, true)

                // Сохранённый стиль переносится в конец списка
                EditImageViewState(
                    conditionScale = conditionScale,
                    styles = styleItems - selectedItem + listOf(selectedItem)
                )
            }
        }
    }

    fun onPromptInputValueChange(promptInputValue : String?)
    {
        // A null prompt becomes an empty string, while the negative prompt below keeps null.
        uiState.update { state ->
            state.copy(
                prompt = promptInputValue.orEmpty()
            )
        }
    }

    fun onNegativePromptInputValueChange(negativePromptInputValue : String?)
    {
        uiState.update { state ->
            state.copy(negativePrompt = negativePromptInputValue)
        }
    }

    fun onGenerateButtonClick()
    {
        viewModelScope.launch {
            val credits = userInfoRepository.creditsState.value

            // Only non-premium users with zero or negative credits are blocked. Premium users go
            // on to generate whatever their balance.
            if ((credits <= 0) && !premiumManager.isPremium())
            {
                analyticsLogger.trackIfConsented(CreditsLimitReachedEvent)

                // The remote A/B variant picks which limit event the screen receives. Any variant
                // other than VERSION_C gets the default event.
                if (limitsAbTestingProvider.getLimitsAbTesting() == LimitsAbTesting.VERSION_C)
                {
                    uiEvents.emit(ShowLimitReachedVersionCEvent)
                }
                else
                {
                    uiEvents.emit(ShowLimitReachedEvent)
                }
                return@launch
            }

            val state = uiState.value
            val prompt = state.prompt
            val negativePrompt = state.negativePrompt
            // A state whose scale was never loaded or set falls back to LOW.
            val scale = state.conditionScale ?: ConditionScale.LOW

            // When nothing is flagged as selected, the missing item is reported and the last style
            // is used. After loading, the last style is the saved one.
            val style = try
            {
                requireNotNull(state.styles.find { it.isSelected })
            }
            catch (e : Exception)
            {
                ErrorReporter.getInstance().recordException(e)
                state.styles.last()
            }

            // The request carries the scale's percent, whereas setConditionScale stores the
            // scale's key.
            val data = EditImageData(editImageDto.messageId, prompt, negativePrompt, scale.percent, style.idKey, editImageDto.imagePosition)

            // Аналитика применения ремикса с выбранными параметрами
            val isNegativePromtNull = negativePrompt.isNullOrEmpty()
            // The negative-prompt flag is "no" for both null and an empty string.
            val event = ScreenShowEvent("text_2_image_remix_applied", false)
                .apply {
                    val conditionScaleString = when (scale)
                    {
                        ConditionScale.LOW -> "low"
                        ConditionScale.AVERAGE -> "average"
                        ConditionScale.HIGH -> "high"
                    }

                    params["cfg_scale"] = conditionScaleString
                    // "yes" only when the last clicked style's idKey differs from the one loaded
                    // at start. Clicking away and back again gives "no".
                    params["change style"] = if (styleChanged) "yes" else "no"
                    params["negative prompt"] = if (isNegativePromtNull) "no" else "yes"
                }

            eventSink.trackIfConsented(event)

            // Analytics are sent before the generate event, so the remix is logged even if nothing
            // collects uiEvents.
            uiEvents.emit(GenerateImageEvent(data))
        }
    }

    fun onStyleItemClickListener(style : StyleItem)
    {
        viewModelScope.launch {
            uiState.update { state ->
                state.copy(
                    styles = state.styles.map { styleItem ->
                        styleItem.copy(
                            isSelected = styleItem.idKey == style.idKey
                        )
                    }
                )
            }

            // The style is stored at once, so a later loadSavedState selects it and moves it to
            // the end of the list.
            textToImageSettingsRepository.textToImageDataSource.saveStyle(style.idKey)

            // For example, with saved B, clicking C sets true, and clicking B afterwards sets
            // false again.
            styleChanged = style.idKey != savedStyle?.idKey
        }
    }

    fun setConditionScale(scalePercent : ConditionScale)
    {
        viewModelScope.launch {
            uiState.update { state ->
                state.copy(
                    conditionScale = scalePercent
                )
            }

            // Stores the key, which loadSavedState reads back through
            // observeEditImageConditionScale.
            textToImageSettingsRepository.textToImageDataSource.saveEditImageConditionScale(scalePercent.key)
        }
    }
}
