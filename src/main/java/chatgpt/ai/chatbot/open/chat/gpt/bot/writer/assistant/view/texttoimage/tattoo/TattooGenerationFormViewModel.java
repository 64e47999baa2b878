package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.tattoo.TattooScreenShowEvent$EntryPoint;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumStatusManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.DiscoverInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.k;

import unnamed.AdCache;
import unnamed.AmplitudeAnalytics;
import unnamed.AnalyticsClient;
import unnamed.AnalyticsDelegate;
import unnamed.AnalyticsEvent2;
import unnamed.AnalyticsProvider;
import unnamed.ApiClient;
import unnamed.ArrayLikeIterator;
import unnamed.ChannelAsFlow;
import unnamed.ChannelFactory;
import unnamed.ChatFragmentUtils;
import unnamed.ContentValuesBuilder;
import unnamed.CoroutineScopeHolder2;
import unnamed.EnumEntriesArray;
import unnamed.ErrorUtils;
import unnamed.FlowStateMachine;
import unnamed.ImageSource;
import unnamed.IterableUtils;
import unnamed.OnStartFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.RemoteConfigSource2;
import unnamed.ScreenShowEvent;
import unnamed.SharingStartPolicy;
import unnamed.StateFlowFactory;
import unnamed.TattooColorUi;
import unnamed.TattooData;
import unnamed.TattooEnumEntries;
import unnamed.TattooGenerationState2;
import unnamed.TattooPlacementUi;
import unnamed.TattooStyleUi;
import unnamed.TextId;
import unnamed.Unreachable;

/**
 * Tattoo form view model. Form state lives in state, and uiState is derived from it.
 */
public final class TattooGenerationFormViewModel extends ViewModel {

    public final MessageManagerInteractor interactor;

    public final RemoteConfigSource2 subscription;

    public final k state;
    public final k isCppFlow;

    public final kotlinx.coroutines.channels.a events;

    public final ChannelAsFlow eventFlow;
    public final ReadOnlyStateFlow uiState;
    public boolean hasAccess;
    public boolean pendingGenerate;
    public final SavedStateHandle savedState;

    public TattooGenerationFormViewModel(SavedStateHandle stateHandle, ApiClient apiClient, DiscoverInteractor discoverInteractor, MessageManagerInteractor interactor, RemoteConfigSource2 subscription, AnalyticsProvider analyticsProvider, AdCache adCache) {
        super();
        TattooGenerationState2 buildUiState;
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
        // A state saved under "tattoo_key_state" is reused. Without one, the form starts with an
        // empty description, Black, Arm, Minimalism and two false flags.
        TattooGenerationState tattooGenerationState = (TattooGenerationState) stateHandle.a("tattoo_key_state");
        this.state = StateFlowFactory.create(tattooGenerationState == null ? new TattooGenerationState("", TattooColor.Black, TattooPlacement.Arm, TattooStyle.Minimalism, false, false) : tattooGenerationState);
        Boolean bool = Boolean.FALSE;
        this.isCppFlow = StateFlowFactory.create(bool);
        // An absent "isCpp" argument counts as false. A present but null value is rejected rather
        // than treated as false.
        if (((LinkedHashMap) stateHandle.b_2.b).containsKey("isCpp")) {
            bool = (Boolean) stateHandle.a("isCpp");
            if (bool == null) {
                ErrorUtils.fail("Argument \"isCpp\" of type boolean does not support null values");
                throw null;
            }
        }
        // The entry point is taken from the argument, while isCppFlow itself still starts at
        // false.
        TattooScreenShowEvent$EntryPoint tattooScreenShowEvent$EntryPoint = bool.booleanValue() ? TattooScreenShowEvent$EntryPoint.Cpp : TattooScreenShowEvent$EntryPoint.Tap;
        AnalyticsClient analyticsClient = ((AnalyticsDelegate) analyticsProvider).client;
        AnalyticsEvent2 screenShowEvent = new ScreenShowEvent("tattoo_screen_show", true);
        screenShowEvent.params.put("entry_point", tattooScreenShowEvent$EntryPoint.value);
        ((AmplitudeAnalytics) analyticsClient).trackIfConsented(screenShowEvent);
        d.m(new OnStartFlow(this.state, new TattooGenerationFormViewModel$1(this, null), 2), ViewModelKt.getViewModelScope(this));
        d.m(new g(((BillingRepository) adCache).billingFlow, this.isCppFlow, new TattooGenerationFormViewModel$2(this, null)), ViewModelKt.getViewModelScope(this));
        kotlinx.coroutines.channels.a events = ChannelFactory.create(-2, null, null, 6);
        this.events = events;
        this.eventFlow = new ChannelAsFlow(events);
        g premiumFlow = new g(discoverInteractor.getDiscoverFlow(), ((PremiumStatusManager) apiClient).isPremiumFlow, new TattooGenerationFormViewModel$3(3, null));
        d.m(new OnStartFlow(premiumFlow, new TattooGenerationFormViewModel$4(this, null), 2), ViewModelKt.getViewModelScope(this));
        FlowStateMachine flowStateMachine = new FlowStateMachine(14, this.state, this);
        CoroutineScopeHolder2 coroutineScopeHolder2 = ViewModelKt.getViewModelScope(this);
        // The starting value is computed synchronously from the current state, so uiState has a
        // complete value before the first upstream emission.
        buildUiState = buildUiState((TattooGenerationState) this.state.getValue());
        this.uiState = d.p(flowStateMachine, coroutineScopeHolder2, SharingStartPolicy.DEFAULT, buildUiState);
    }

    /**
     * Maps a placement to its label by ordinal, 0 through 5: arm, leg, back, shoulder, chest,
     * neck. Reordering or adding TattooPlacement constants requires updating this, or the
     * noWhenBranchMatched path is reached.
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
     * Builds the screen model. It has one entry per color, placement and style constant, in
     * declaration order. An entry is marked selected only when it equals the state's choice, so
     * each list has at most one selected entry.
     */
    public static TattooGenerationState2 buildUiState(TattooGenerationState tattooGenerationState) {
        String str = tattooGenerationState.description;
        TattooColor tattooColor = tattooGenerationState.selectedColor;
        TattooPlacement tattooPlacement = tattooGenerationState.selectedPlacement;
        TextId placementLabel = getPlacementLabel(tattooPlacement);
        TattooEnumEntries tattooEnumEntries = TattooColor.ENTRIES;
        // Presizing hint only: the list still grows to hold every constant.
        int sizeOrDefault = IterableUtils.sizeOrDefault(tattooEnumEntries, 10);
        ArrayList arrayList = new ArrayList(sizeOrDefault);
        ArrayLikeIterator iterator = new ArrayLikeIterator((EnumEntriesArray) tattooEnumEntries, 0);
        while (iterator.hasNext()) {
            TattooColor tattooColor2 = (TattooColor) iterator.next();
            boolean z2 = tattooColor2 == tattooGenerationState.selectedColor;
            int ordinal = tattooColor2.ordinal();
            int colorLabel;
            // Ordinal 0 gets the "multiple" label and ordinal 1 gets "black", so TattooColor's
            // declaration order matters here.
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
        TattooEnumEntries tattooEnumEntries2 = TattooPlacement.ENTRIES;
        int sizeOrDefault2 = IterableUtils.sizeOrDefault(tattooEnumEntries2, 10);
        ArrayList arrayList2 = new ArrayList(sizeOrDefault2);
        ArrayLikeIterator iterator2 = new ArrayLikeIterator((EnumEntriesArray) tattooEnumEntries2, 0);
        while (iterator2.hasNext()) {
            TattooPlacement tattooPlacement2 = (TattooPlacement) iterator2.next();
            // Reuses getPlacementLabel, so list items and the summary label always agree.
            arrayList2.add(new TattooPlacementUi(getPlacementLabel(tattooPlacement2), tattooPlacement2 == tattooPlacement, tattooPlacement2));
        }
        TattooEnumEntries tattooEnumEntries3 = TattooStyle.ENTRIES;
        int sizeOrDefault3 = IterableUtils.sizeOrDefault(tattooEnumEntries3, 10);
        ArrayList arrayList3 = new ArrayList(sizeOrDefault3);
        ArrayLikeIterator iterator3 = new ArrayLikeIterator((EnumEntriesArray) tattooEnumEntries3, 0);
        while (iterator3.hasNext()) {
            TattooStyle tattooStyle = (TattooStyle) iterator3.next();
            int imageRes;
            // Style ordinals 0 through 9 are mapped twice, once to an image resource and once to a
            // label. Both switches must change together when TattooStyle changes.
            switch (tattooStyle.ordinal()) {
                case 0:
                    imageRes = 2131231803;
                    break;
                case 1:
                    imageRes = 2131231806;
                    break;
                case 2:
                    imageRes = 2131231807;
                    break;
                case 3:
                    imageRes = 2131231804;
                    break;
                case 4:
                    imageRes = 2131231798;
                    break;
                case 5:
                    imageRes = 2131231801;
                    break;
                case 6:
                    imageRes = 2131231805;
                    break;
                case 7:
                    imageRes = 2131231799;
                    break;
                case 8:
                    imageRes = 2131231802;
                    break;
                case 9:
                    imageRes = 2131231800;
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return null;
            }
            ImageSource image = ContentValuesBuilder.fromResource(imageRes);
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
        // The color is passed as the enum itself, while the placement is passed only as its
        // resolved label.
        return new TattooGenerationState2(str, arrayList, arrayList2, arrayList3, tattooColor, placementLabel, tattooGenerationState.hasDescription, tattooGenerationState.hasPromptError, tattooGenerationState.isLocked);
    }

    /**
     * Starts generation when it is allowed, or otherwise records that it is pending.
     */
    public final void onGenerateClick() {
        k StateFlow = this.state;
        // Without a description the click is ignored, with no event and no pending flag.
        if (!((TattooGenerationState) StateFlow.getValue()).hasDescription) {
            return;
        }
        TattooGenerationState tattooGenerationState = (TattooGenerationState) StateFlow.getValue();
        // The request is built from the state as it is at the click.
        TattooData tattooData = new TattooData(tattooGenerationState.description, tattooGenerationState.selectedStyle, tattooGenerationState.selectedPlacement, tattooGenerationState.selectedColor);
        // Either hasAccess alone is enough, or the state must be unlocked and the subscription
        // must report access.
        if (this.hasAccess || (!((TattooGenerationState) StateFlow.getValue()).isLocked && ((UserInfoRepository) this.subscription).hasAccess())) {
            ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new TattooGenerationFormViewModel$onGenerateClick$2(this, tattooData, null), 3);
            return;
        }
        // Set before the onGenerateClick$1 coroutine is launched, so the flag is already true when
        // that coroutine runs.
        this.pendingGenerate = true;
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new TattooGenerationFormViewModel$onGenerateClick$1(this, null), 3);
    }
}
