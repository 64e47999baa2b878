/*
 * Drives the AI-text detector screen. It holds an AiDetectorState in a MutableStateFlow, restored
 * from SavedStateHandle under "ai_detector_state" when present, and publishes a derived UI state
 * eagerly. Text edits replace the state through compare-and-set loops. Analysis, unlocking and
 * errors run as coroutines in the ViewModel scope, and a new analysis cancels the job stored in
 * analysisJob. One-shot actions for the screen go through a buffered channel exposed as a flow.
 * Construction logs a screen-show event and then starts three collectors: on the state, on the ad
 * cache combined with cppFlow, and on the discover list combined with the premium flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorAnalyzeStartedEvent;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorLimitAlertActionEvent;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorScreenShowEvent;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AdCacheRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AdCache;
import unnamed.AiDetectorMappers;
import unnamed.AmplitudeAnalytics;
import unnamed.HapticsSettings;
import unnamed.ApiClient;
import unnamed.ApiKeyStore;
import unnamed.ArgumentErrors;
import unnamed.CoroutineLauncher;
import unnamed.DetectorAnalytics;
import unnamed.DetectorEvents;
import unnamed.DetectorRepository;
import unnamed.HistoryStore;
import unnamed.NamedFlagKey;
import unnamed.StateFlowFactory;
import unnamed.SubscriptionRepository;

public final class AiDetectorViewModel extends ViewModel {
    /**
     * Latest text or file analysis. analyzeText and the file-selected callback both cancel it
     * before storing a new job, so those two paths run at most one analysis at a time.
     */
    public Job analysisJob;
    /**
     * Written by updateText and read by analyzeText for the started event; it starts as Typing.
     */
    public DetectorAnalyzeStartedEvent.Source analyzeSource;
    public final Flow actions;
    public final Channel actionChannel;
    public final DetectorEvents analytics;
    public final MutableStateFlow cppFlow;
    public final HapticsSettings coroutineScope;
    /**
     * Set to Upload when an upload is tapped while the feature is locked, and to AnalyzeFullText
     * by unlockAndAnalyze.
     */
    public AiDetectorViewModel$PendingAction pendingAction;
    public final DetectorRepository repository;
    public final SavedStateHandle savedStateHandle;
    public final SubscriptionRepository settings;
    public final StateFlow<AiDetectorUiState> screenState;
    public final MutableStateFlow<AiDetectorState> state;
    public final ApiKeyStore textValidator;
    public final HistoryStore uploadHandler;

    public AiDetectorViewModel(SavedStateHandle savedStateHandle, DetectorRepository detectorRepository, ApiClient apiClient, AdCache adCache, SubscriptionRepository subscriptionRepository, HistoryStore historyStore, ApiKeyStore apiKeyStore, GeniusDiscoverInteractor geniusDiscoverInteractor, DetectorEvents detectorEvents, HapticsSettings analyticsTracker5) {
        savedStateHandle.getClass();
        detectorRepository.getClass();
        apiClient.getClass();
        adCache.getClass();
        subscriptionRepository.getClass();
        historyStore.getClass();
        apiKeyStore.getClass();
        geniusDiscoverInteractor.getClass();
        detectorEvents.getClass();
        analyticsTracker5.getClass();
        this.savedStateHandle = savedStateHandle;
        this.repository = detectorRepository;
        this.settings = subscriptionRepository;
        this.uploadHandler = historyStore;
        this.textValidator = apiKeyStore;
        this.analytics = detectorEvents;
        this.coroutineScope = analyticsTracker5;
        AiDetectorState aiDetectorState = (AiDetectorState) savedStateHandle.get("ai_detector_state");
        // With nothing saved, starts from empty text, zero words and the Input screen state.
        MutableStateFlow stateFlow = StateFlowFactory.mutableStateFlow(aiDetectorState == null ? new AiDetectorState("", 0, true, AiDetectorScreenState.Input.INSTANCE, false, false) : aiDetectorState);
        this.state = stateFlow;
        // Eagerly, together with an initial value computed from the current state, gives
        // screenState a correct value before any collector subscribes.
        this.screenState = FlowKt.stateIn(AiDetectorMappers.toUiState(stateFlow), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), AiDetectorMappers.toUiState((AiDetectorState) stateFlow.getValue()));
        Boolean isCpp = Boolean.FALSE;
        this.cppFlow = StateFlowFactory.mutableStateFlow(isCpp);
        // Capacity -2 is Channel.BUFFERED, so senders suspend only when the default buffer is
        // full. receiveAsFlow delivers each action to only one collector.
        Channel channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.actionChannel = channel;
        this.actions = FlowKt.receiveAsFlow(channel);
        this.analyzeSource = DetectorAnalyzeStartedEvent.Source.Typing;
        // If the key is absent, isCpp stays false. If the key is present with a null value, the
        // check below fails.
        if (savedStateHandle.contains("isCpp")) {
            isCpp = (Boolean) savedStateHandle.get("isCpp");
            if (isCpp == null) {
                ArgumentErrors.fail("Argument \"isCpp\" of type boolean does not support null values");
                throw null;
            }
        }
        // A true isCpp logs CppAutoOpen; otherwise Tap is logged. This happens once per ViewModel
        // instance.
        DetectorScreenShowEvent.EntryPoint detectorScreenShowEvent$EntryPoint = isCpp.booleanValue() ? DetectorScreenShowEvent.EntryPoint.CppAutoOpen : DetectorScreenShowEvent.EntryPoint.Tap;
        NamedFlagKey namedFlagKey = new NamedFlagKey("detector_screen_show", true);
        namedFlagKey.params.put("entry_point", detectorScreenShowEvent$EntryPoint.analyticValue);
        ((AmplitudeAnalytics) ((DetectorAnalytics) detectorEvents).client).trackIfConsented(namedFlagKey);
        FlowKt.launchIn(FlowKt.onEach(stateFlow, new AiDetectorViewModel$1(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.combine(((AdCacheRepository) adCache).getStateFlow(), this.cppFlow, new AiDetectorViewModel$2(this, null)), ViewModelKt.getViewModelScope(this));
        Flow combinedFlow = FlowKt.combine(geniusDiscoverInteractor.getDiscoverFlow(), ((GeniusPremiumManager) apiClient).isPremiumFlow, new AiDetectorViewModel$3(3, null));
        FlowKt.launchIn(FlowKt.onEach(combinedFlow, new AiDetectorViewModel$4(this, null)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Turns each character that is not a letter, digit or whitespace into a space, trims, splits
     * on whitespace runs and counts the non-empty parts. Example: "Hello, world!  42" becomes
     * "Hello  world   42", which splits into Hello, world and 42, giving 3. "don't" becomes "don
     * t" and counts as 2.
     */
    public static int countWords(String str) {
        String cleaned = StringsKt.trim((CharSequence) new Regex("[^\\p{L}\\p{N}\\s]").replace(str, " ")).toString();
        Iterable parts = new Regex("\\s+").split(cleaned, 0);
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            // Needed because an input that is only symbols, such as "!!!", trims to an empty
            // string. That splits into one empty part, which would otherwise count as 1.
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        return words.size();
    }

    /**
     * Takes the text and word count from the current state. The started event is logged before any
     * earlier job is cancelled.
     */
    public final void analyzeText() {
        MutableStateFlow<AiDetectorState> stateFlow = this.state;
        String str = stateFlow.getValue().text;
        int wordCount = stateFlow.getValue().wordCount;
        DetectorAnalyzeStartedEvent.Source detectorAnalyzeStartedEvent$Source = this.analyzeSource;
        ((DetectorAnalytics) this.analytics).logAnalyzeStarted(detectorAnalyzeStartedEvent$Source, Integer.valueOf(wordCount));
        Job job = this.analysisJob;
        if (job != null) {
            job.cancel(null);
        }
        this.analysisJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AiDetectorViewModel$analyzeText$1(this, str, null), 3);
    }

    public final void updateText(String str, DetectorAnalyzeStartedEvent.Source detectorAnalyzeStartedEvent$Source) {
        this.analyzeSource = detectorAnalyzeStartedEvent$Source;
        // Blank input, such as "   ", gives 0 without calling countWords.
        int i = StringsKt.isBlank(str) ? 0 : countWords(str);
        // Retries until compareAndSet wins. If another writer changed the state between getValue
        // and the set, the copy is rebuilt from the newer value, so neither update is lost.
        while (true) {
            MutableStateFlow<AiDetectorState> stateFlow = this.state;
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet((AiDetectorState) value, AiDetectorState.copy((AiDetectorState) value, str, i, false, null, false, false, 60))) {
                return;
            }
        }
    }

    public final void unlockAndAnalyze() {
        DetectorLimitAlertActionEvent.Action detectorLimitAlertActionEvent$Action = DetectorLimitAlertActionEvent.Action.Upgrade;
        MutableStateFlow<AiDetectorState> stateFlow = this.state;
        // The word count is read before the state is replaced and logged with the Upgrade action.
        int wordCount = stateFlow.getValue().wordCount;
        ((DetectorAnalytics) this.analytics).logLimitAlertAction(detectorLimitAlertActionEvent$Action, wordCount);
        while (true) {
            Object value = stateFlow.getValue();
            // Uses the same retry-until-set pattern as updateText.
            if (stateFlow.compareAndSet((AiDetectorState) value, AiDetectorState.copy((AiDetectorState) value, null, 0, false, null, false, false, 31))) {
                break;
            }
        }
        // Set after the state update and before the coroutine starts, so the coroutine sees
        // AnalyzeFullText.
        this.pendingAction = AiDetectorViewModel$PendingAction.AnalyzeFullText;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AiDetectorViewModel$onUnlockAndAnalyze$2(this, null), 3);
    }

    /**
     * The exception is passed to a coroutine in the ViewModel scope, so the caller does not wait
     * for it.
     */
    public final void showError(Exception exc) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AiDetectorViewModel$showError$1(exc, this, null), 3);
    }

    /** The screen's state (the fragment's name for screenState). */
    public final StateFlow<AiDetectorUiState> getUiState() {
        return screenState;
    }
}
