package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorAnalyzeStartedEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorLimitAlertActionEvent$Action;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorScreenShowEvent$EntryPoint;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AdCacheRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.k;

import unnamed.AdCache;
import unnamed.AiDetectorMappers;
import unnamed.AmplitudeAnalytics;
import unnamed.AnalyticsTracker5;
import unnamed.ApiClient;
import unnamed.ApiKeyStore;
import unnamed.ArgumentErrors;
import unnamed.Cancellable2;
import unnamed.ChannelAsFlow;
import unnamed.ChannelFactory;
import unnamed.ChatFragmentUtils;
import unnamed.DataFlow;
import unnamed.DetectorAnalytics;
import unnamed.DetectorEvents;
import unnamed.DetectorRepository;
import unnamed.HistoryStore;
import unnamed.NamedFlagKey;
import unnamed.NotNullFlow;
import unnamed.OnStartFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.SharingStartPolicy;
import unnamed.StateFlowFactory;
import unnamed.SubscriptionRepository;

public final class AiDetectorViewModel extends ViewModel {
    public Cancellable2 analysisJob;
    public DetectorAnalyzeStartedEvent$Source analyzeSource;
    public final ChannelAsFlow actions;
    public final kotlinx.coroutines.channels.a actionChannel;
    public final DetectorEvents analytics;
    public final k cppFlow;
    public final AnalyticsTracker5 coroutineScope;
    public AiDetectorViewModel$PendingAction pendingAction;
    public final DetectorRepository repository;
    public final SavedStateHandle savedStateHandle;
    public final SubscriptionRepository settings;
    public final ReadOnlyStateFlow screenState;
    public final k state;
    public final ApiKeyStore textValidator;
    public final HistoryStore uploadHandler;

    public AiDetectorViewModel(SavedStateHandle savedStateHandle, DetectorRepository detectorRepository, ApiClient apiClient, AdCache adCache, SubscriptionRepository subscriptionRepository, HistoryStore historyStore, ApiKeyStore apiKeyStore, GeniusDiscoverInteractor geniusDiscoverInteractor, DetectorEvents detectorEvents, AnalyticsTracker5 analyticsTracker5) {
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
        // State survives process death under "ai_detector_state". A fresh screen starts with empty
        // text, 0 words and the Input screen.
        AiDetectorState aiDetectorState = (AiDetectorState) savedStateHandle.a("ai_detector_state");
        k stateFlow = StateFlowFactory.create(aiDetectorState == null ? new AiDetectorState("", 0, true, AiDetectorScreenState.Input.INSTANCE, false, false) : aiDetectorState);
        this.state = stateFlow;
        // The initial value is computed from the current state, so the UI has a screen state
        // before the first upstream emission.
        this.screenState = kotlinx.coroutines.flow.d.p(new NotNullFlow(stateFlow, 0), ViewModelKt.getViewModelScope(this), SharingStartPolicy.DEFAULT, AiDetectorMappers.toUiState((AiDetectorState) stateFlow.getValue()));
        Boolean isCpp = Boolean.FALSE;
        this.cppFlow = StateFlowFactory.create(isCpp);
        kotlinx.coroutines.channels.a channel = ChannelFactory.create(-2, null, null, 6);
        this.actionChannel = channel;
        this.actions = new ChannelAsFlow(channel);
        this.analyzeSource = DetectorAnalyzeStartedEvent$Source.Typing;
        // The raw map is checked first, so a missing "isCpp" counts as false, while a key stored
        // with a null value is rejected.
        if (((LinkedHashMap) savedStateHandle.b_2.b).containsKey("isCpp")) {
            isCpp = (Boolean) savedStateHandle.a("isCpp");
            if (isCpp == null) {
                ArgumentErrors.fail("Argument \"isCpp\" of type boolean does not support null values");
                throw null;
            }
        }
        // The screen-show event records CppAutoOpen when opened with isCpp true, otherwise Tap.
        DetectorScreenShowEvent$EntryPoint detectorScreenShowEvent$EntryPoint = isCpp.booleanValue() ? DetectorScreenShowEvent$EntryPoint.CppAutoOpen : DetectorScreenShowEvent$EntryPoint.Tap;
        NamedFlagKey namedFlagKey = new NamedFlagKey("detector_screen_show", true);
        namedFlagKey.params.put("entry_point", detectorScreenShowEvent$EntryPoint.analyticValue);
        ((AmplitudeAnalytics) ((DetectorAnalytics) detectorEvents).tracker).trackIfConsented(namedFlagKey);
        kotlinx.coroutines.flow.d.m(new OnStartFlow(stateFlow, new AiDetectorViewModel$1(this, null), 2), ViewModelKt.getViewModelScope(this));
        DataFlow adStateFlow = ((AdCacheRepository) adCache).stateFlow;
        kotlinx.coroutines.flow.d.m(new kotlinx.coroutines.flow.g(adStateFlow, this.cppFlow, new AiDetectorViewModel$2(this, null)), ViewModelKt.getViewModelScope(this));
        kotlinx.coroutines.flow.g combinedFlow = new kotlinx.coroutines.flow.g(geniusDiscoverInteractor.observe(), ((GeniusPremiumManager) apiClient).isPremiumFlow, new AiDetectorViewModel$3(3, null));
        kotlinx.coroutines.flow.d.m(new OnStartFlow(combinedFlow, new AiDetectorViewModel$4(this, null), 2), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Letters, digits and whitespace are kept, and every other character becomes a space. For
     * example, "well-known!" becomes "well known " before the whitespace pattern is applied.
     * Zero-length pieces are not counted.
     */
    public static int countWords(String str) {
        String cleaned = StringsKt.X(new Regex("[^\\p{L}\\p{N}\\s]").replace(str, " ")).toString();
        Iterable parts = new Regex("\\s+").h(cleaned);
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        return words.size();
    }

    public final void analyzeText() {
        k stateFlow = this.state;
        // Text and count are read once, so edits made after this call do not change what is
        // analyzed or what is reported.
        String str = ((AiDetectorState) stateFlow.getValue()).text;
        int wordCount = ((AiDetectorState) stateFlow.getValue()).wordCount;
        DetectorAnalyzeStartedEvent$Source detectorAnalyzeStartedEvent$Source = this.analyzeSource;
        ((DetectorAnalytics) this.analytics).trackAnalyzeStarted(detectorAnalyzeStartedEvent$Source, Integer.valueOf(wordCount));
        // At most one analysis started from this field runs at a time; the previous one is
        // cancelled first.
        kotlinx.coroutines.d job = this.analysisJob;
        if (job != null) {
            job.cancel(null);
        }
        this.analysisJob = ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new AiDetectorViewModel$analyzeText$1(this, str, null), 3);
    }

    public final void updateText(String str, DetectorAnalyzeStartedEvent$Source detectorAnalyzeStartedEvent$Source) {
        // Stored before the state update so the next analyzeText reports where this text came
        // from.
        this.analyzeSource = detectorAnalyzeStartedEvent$Source;
        int i = StringsKt.F(str) ? 0 : countWords(str);
        // The value is reread on every pass, and the loop ends only when the call accepts the copy
        // built from that same value.
        while (true) {
            k stateFlow = this.state;
            Object value = stateFlow.getValue();
            // Mask 60 (4+8+16+32) keeps the third through sixth fields from the current value, so
            // only text and word count change.
            if (stateFlow.i(value, AiDetectorState.copy((AiDetectorState) value, str, i, false, null, false, false, 60))) {
                return;
            }
        }
    }

    public final void unlockAndAnalyze() {
        // Order: track the upgrade tap, clear the flag, record the pending action, then launch.
        DetectorLimitAlertActionEvent$Action detectorLimitAlertActionEvent$Action = DetectorLimitAlertActionEvent$Action.Upgrade;
        k stateFlow = this.state;
        int wordCount = ((AiDetectorState) stateFlow.getValue()).wordCount;
        ((DetectorAnalytics) this.analytics).trackLimitAlertAction(detectorLimitAlertActionEvent$Action, wordCount);
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 31 (1+2+4+8+16) keeps the first five fields, so only the sixth field is set, to
            // false.
            if (stateFlow.i(value, AiDetectorState.copy((AiDetectorState) value, null, 0, false, null, false, false, 31))) {
                break;
            }
        }
        this.pendingAction = AiDetectorViewModel$PendingAction.AnalyzeFullText;
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new AiDetectorViewModel$onUnlockAndAnalyze$2(this, null), 3);
    }

    public final void showError(Exception exc) {
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new AiDetectorViewModel$showError$1(exc, this, null), 3);
    }
}
