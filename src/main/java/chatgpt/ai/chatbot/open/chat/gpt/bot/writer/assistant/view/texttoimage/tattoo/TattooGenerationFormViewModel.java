/*
 * Drives the tattoo generation form. All of the form's data lives in one state flow, restored from
 * the saved-state handle when possible. uiState is that flow mapped through buildUiState into
 * lists of color, placement and style options, with the current choices marked. The constructor
 * records a screen-show analytics event. It then starts collectors in viewModelScope for state
 * changes, for billing combined with isCppFlow, and for the discover and premium flows. Events go
 * out through a buffered channel exposed as eventFlow. onGenerateClick checks the description and
 * access before it either launches generation or marks it pending.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.tattoo.TattooScreenShowEvent$EntryPoint;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AdCache;
import unnamed.AmplitudeAnalytics;
import unnamed.AnalyticsClient;
import unnamed.AnalyticsDelegate;
import unnamed.BaseAnalyticsEvent;
import unnamed.AnalyticsProvider;
import unnamed.ApiClient;
import unnamed.ArgumentErrors;
import unnamed.ImageSource;
import unnamed.RemoteConfigSource;
import unnamed.ScreenShowEvent;
import unnamed.StateFlowFactory;
import unnamed.TattooColorUi;
import unnamed.TattooData;
import unnamed.TattooGenerationFormUiState;
import unnamed.TattooPlacementUi;
import unnamed.TattooStyleUi;
import unnamed.TextId;
import unnamed.Unreachable;

public final class TattooGenerationFormViewModel extends ViewModel {

    public final MessageManagerInteractor interactor;

    public final RemoteConfigSource subscription;

    /**
     * The single source of the form's data: both the uiState mapping and the first uiState value
     * are built from it.
     */
    public final MutableStateFlow<TattooGenerationState> state;
    /**
     * Starts false and is combined with the billing flow. The isCpp argument read in the
     * constructor does not change its initial value.
     */
    public final MutableStateFlow isCppFlow;

    public final Channel<TattooFormEvent> events;

    public final Flow<TattooFormEvent> eventFlow;
    public final StateFlow<TattooGenerationFormUiState> uiState;
    /**
     * When true, onGenerateClick starts generation without consulting the lock or the
     * subscription.
     */
    public boolean hasAccess;
    /**
     * Set by onGenerateClick when generation is not allowed, to record that a generate request is
     * waiting.
     */
    public boolean pendingGenerate;
    public final SavedStateHandle savedState;

    public TattooGenerationFormViewModel(SavedStateHandle stateHandle, ApiClient apiClient, GeniusDiscoverInteractor discoverInteractor, MessageManagerInteractor interactor, RemoteConfigSource subscription, AnalyticsProvider analyticsProvider, BillingRepository adCache) {
        super();
        TattooGenerationFormUiState buildUiState;
        // Each getClass() throws NullPointerException on a null dependency, so a missing one stops
        // construction before any field is set.
        stateHandle.getClass();
        apiClient.getClass();
        discoverInteractor.getClass();
        interactor.getClass();
        subscription.getClass();
        analyticsProvider.getClass();
        adCache.getClass();
        this.savedState = stateHandle;
        this.interactor = interactor;
        this.subscription = subscription;
        TattooGenerationState tattooGenerationState = (TattooGenerationState) stateHandle.get("tattoo_key_state");
        // With nothing saved under "tattoo_key_state", the form starts with a blank description,
        // Black, Arm, Minimalism and both flags false. A saved state is reused as stored.
        this.state = StateFlowFactory.mutableStateFlow(tattooGenerationState == null ? new TattooGenerationState("", TattooColor.Black, TattooPlacement.Arm, TattooStyle.Minimalism, false, false) : tattooGenerationState);
        Boolean bool = Boolean.FALSE;
        this.isCppFlow = StateFlowFactory.mutableStateFlow(bool);
        // A missing "isCpp" key leaves bool at false. A key that is present with a null value goes
        // to ArgumentErrors.fail, and the throw null ends this path if fail ever returns.
        if (stateHandle.contains("isCpp")) {
            bool = (Boolean) stateHandle.get("isCpp");
            if (bool == null) {
                ArgumentErrors.fail("Argument \"isCpp\" of type boolean does not support null values");
                throw null;
            }
        }
        // Here the flag only chooses the analytics entry point: true reports Cpp, and false
        // reports Tap, which includes the missing-key case.
        TattooScreenShowEvent$EntryPoint tattooScreenShowEvent$EntryPoint = bool.booleanValue() ? TattooScreenShowEvent$EntryPoint.Cpp : TattooScreenShowEvent$EntryPoint.Tap;
        // These casts require the provider to be an AnalyticsDelegate whose client is an
        // AmplitudeAnalytics. Any other implementation throws ClassCastException and stops
        // construction.
        AnalyticsClient analyticsClient = ((AnalyticsDelegate) analyticsProvider).client;
        BaseAnalyticsEvent screenShowEvent = new ScreenShowEvent("tattoo_screen_show", true);
        screenShowEvent.params.put("entry_point", tattooScreenShowEvent$EntryPoint.value);
        ((AmplitudeAnalytics) analyticsClient).trackIfConsented(screenShowEvent);
        // Each launchIn collects in viewModelScope until the ViewModel is cleared. This collector
        // sees every value of state, starting with the current one.
        FlowKt.launchIn(FlowKt.onEach(this.state, new TattooGenerationFormViewModel$1(this, null)), ViewModelKt.getViewModelScope(this));
        // The handler runs again whenever either the billing flow or isCppFlow emits, and it
        // receives the latest value of each.
        FlowKt.launchIn(FlowKt.combine(((BillingRepository) adCache).getBillingFlow(), this.isCppFlow, new TattooGenerationFormViewModel$2(this, null)), ViewModelKt.getViewModelScope(this));
        // Capacity -2 is Channel.BUFFERED, the library's default buffer size. With SUSPEND, a
        // sender waits when the buffer is full instead of dropping the event. receiveAsFlow gives
        // each event to only one collector.
        Channel events = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.events = events;
        this.eventFlow = FlowKt.receiveAsFlow(events);
        // Emits whenever either the discover flow or the premium flag changes. The collector
        // launched on the next line handles the result.
        Flow premiumFlow = FlowKt.combine(discoverInteractor.getDiscoverFlow(), ((GeniusPremiumManager) apiClient).isPremiumFlow, new TattooGenerationFormViewModel$3(3, null));
        FlowKt.launchIn(FlowKt.onEach(premiumFlow, new TattooGenerationFormViewModel$4(this, null)), ViewModelKt.getViewModelScope(this));
        Flow flowStateMachine = FlowKt.map(this.state, new TattooGenerationFormViewModel$5(this, null));
        kotlinx.coroutines.CoroutineScope coroutineScopeHolder2 = ViewModelKt.getViewModelScope(this);
        // uiState starts eagerly with buildUiState of the current state, so it holds a value
        // before the mapping first emits. This step needs state to be assigned already.
        buildUiState = buildUiState(this.state.getValue());
        this.uiState = FlowKt.stateIn(flowStateMachine, coroutineScopeHolder2, SharingStarted.Companion.getEagerly(), buildUiState);
    }

    /**
     * Maps a placement to its label resource by ordinal: 0 arm, 1 leg, 2 back, 3 shoulder, 4
     * chest, 5 neck. For example, ordinal 3 yields
     * TextId(R.string.tattoo_form_placement_shoulder). Reordering the enum constants changes which
     * label each placement gets.
     */
    public static TextId getPlacementLabel(TattooPlacement tattooPlacement) {
        int i;
        int ordinal = tattooPlacement.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                Unreachable.noWhenBranchMatched();
                                return null;
                            }
                            i = R.string.tattoo_form_placement_neck;
                        } else {
                            i = R.string.tattoo_form_placement_chest;
                        }
                    } else {
                        i = R.string.tattoo_form_placement_shoulder;
                    }
                } else {
                    i = R.string.tattoo_form_placement_back;
                }
            } else {
                i = R.string.tattoo_form_placement_leg;
            }
        } else {
            i = R.string.tattoo_form_placement_arm;
        }
        return new TextId(i);
    }

    /**
     * A static conversion from state to screen model, which lets the constructor use it for
     * uiState's first value. It builds one UI entry per color, placement and style in enum order,
     * and flags the entry equal to the current selection. It then copies the description, the
     * selected color, the placement label and the three flags.
     */
    public static TattooGenerationFormUiState buildUiState(TattooGenerationState tattooGenerationState) {
        String str = tattooGenerationState.description;
        TattooColor tattooColor = tattooGenerationState.selectedColor;
        TattooPlacement tattooPlacement = tattooGenerationState.selectedPlacement;
        TextId placementLabel = getPlacementLabel(tattooPlacement);
        java.util.List tattooEnumEntries = TattooColor.getEntries();
        int sizeOrDefault = tattooEnumEntries.size();
        ArrayList arrayList = new ArrayList(sizeOrDefault);
        java.util.Iterator iterator = tattooEnumEntries.iterator();
        while (iterator.hasNext()) {
            TattooColor tattooColor2 = (TattooColor) iterator.next();
            boolean z2 = tattooColor2 == tattooGenerationState.selectedColor;
            int ordinal = tattooColor2.ordinal();
            int colorLabel;
            // Color labels go by ordinal: 0 gets the multiple-colors label and 1 the black label.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                colorLabel = R.string.tattoo_form_color_black;
            } else {
                colorLabel = R.string.tattoo_form_color_multiple;
            }
            arrayList.add(new TattooColorUi(new TextId(colorLabel), z2, tattooColor2));
        }
        java.util.List tattooEnumEntries2 = TattooPlacement.getEntries();
        int sizeOrDefault2 = tattooEnumEntries2.size();
        ArrayList arrayList2 = new ArrayList(sizeOrDefault2);
        java.util.Iterator iterator2 = tattooEnumEntries2.iterator();
        while (iterator2.hasNext()) {
            TattooPlacement tattooPlacement2 = (TattooPlacement) iterator2.next();
            // Uses the same lookup as the summary placement label, so the list entry and the
            // chosen placement show the same text.
            arrayList2.add(new TattooPlacementUi(getPlacementLabel(tattooPlacement2), tattooPlacement2 == tattooPlacement, tattooPlacement2));
        }
        java.util.List tattooEnumEntries3 = TattooStyle.getEntries();
        int sizeOrDefault3 = tattooEnumEntries3.size();
        ArrayList arrayList3 = new ArrayList(sizeOrDefault3);
        java.util.Iterator iterator3 = tattooEnumEntries3.iterator();
        while (iterator3.hasNext()) {
            TattooStyle tattooStyle = (TattooStyle) iterator3.next();
            int imageRes;
            // Image and label come from two separate switches on the same ordinal and pair only by
            // position. For example, ordinal 0 gets the minimalism image with the fine-line label,
            // and ordinal 7 gets the chicano image with the chicano-lettering label. A new style
            // needs a case in both switches.
            switch (tattooStyle.ordinal()) {
                case 0:
                    imageRes = R.drawable.tattoo_style_minimalism;
                    break;
                case 1:
                    imageRes = R.drawable.tattoo_style_old_school;
                    break;
                case 2:
                    imageRes = R.drawable.tattoo_style_realism;
                    break;
                case 3:
                    imageRes = R.drawable.tattoo_style_neo_traditional;
                    break;
                case 4:
                    imageRes = R.drawable.tattoo_style_blackwork;
                    break;
                case 5:
                    imageRes = R.drawable.tattoo_style_irezumi;
                    break;
                case 6:
                    imageRes = R.drawable.tattoo_style_new_school;
                    break;
                case 7:
                    imageRes = R.drawable.tattoo_style_chicano;
                    break;
                case 8:
                    imageRes = R.drawable.tattoo_style_mandala;
                    break;
                case 9:
                    imageRes = R.drawable.tattoo_style_dotwork;
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return null;
            }
            ImageSource image = new ImageSource(imageRes);
            int i;
            switch (tattooStyle.ordinal()) {
                case 0:
                    i = R.string.tattoo_form_style_fine_line;
                    break;
                case 1:
                    i = R.string.tattoo_form_style_old_school;
                    break;
                case 2:
                    i = R.string.tattoo_form_style_realism;
                    break;
                case 3:
                    i = R.string.tattoo_form_style_neo_traditional;
                    break;
                case 4:
                    i = R.string.tattoo_form_style_blackwork;
                    break;
                case 5:
                    i = R.string.tattoo_form_style_irezumi;
                    break;
                case 6:
                    i = R.string.tattoo_form_style_new_school;
                    break;
                case 7:
                    i = R.string.tattoo_form_style_chicano_lettering;
                    break;
                case 8:
                    i = R.string.tattoo_form_style_mandala;
                    break;
                case 9:
                    i = R.string.tattoo_form_style_dotwork;
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return null;
            }
            TextId textId = new TextId(i);
            boolean z3 = tattooStyle == tattooGenerationState.selectedStyle;
            arrayList3.add(new TattooStyleUi(image, textId, z3, tattooStyle));
        }
        return new TattooGenerationFormUiState(str, arrayList, arrayList2, arrayList3, tattooColor, placementLabel, tattooGenerationState.hasDescription, tattooGenerationState.hasPromptError, tattooGenerationState.isLocked);
    }

    public final void onGenerateClick() {
        MutableStateFlow StateFlow = this.state;
        if (!((TattooGenerationState) StateFlow.getValue()).hasDescription) {
            return;
        }
        TattooGenerationState tattooGenerationState = (TattooGenerationState) StateFlow.getValue();
        // Snapshot of the current inputs, taken before the access check, so the launched coroutine
        // works on these values even if state changes afterwards.
        TattooData tattooData = new TattooData(tattooGenerationState.description, tattooGenerationState.selectedStyle, tattooGenerationState.selectedPlacement, tattooGenerationState.selectedColor);
        // Generation runs if hasAccess is set, or if the form is unlocked and the subscription
        // source reports access. Example: with hasAccess false and isLocked true, the pending path
        // is taken and subscription.hasAccess() is never called.
        if (this.hasAccess || (!((TattooGenerationState) StateFlow.getValue()).isLocked && ((UserInfoRepository) this.subscription).hasAccess())) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TattooGenerationFormViewModel$onGenerateClick$2(this, tattooData, null));
            return;
        }
        // The request is recorded in pendingGenerate before the other coroutine is launched.
        this.pendingGenerate = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TattooGenerationFormViewModel$onGenerateClick$1(this, null));
    }
}
