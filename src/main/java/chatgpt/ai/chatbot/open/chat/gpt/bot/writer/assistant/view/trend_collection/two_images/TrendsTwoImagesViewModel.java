package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images;

import android.net.Uri;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.k;

import unnamed.ReadOnlyStateFlow;
import unnamed.ChatFragmentUtils;
import unnamed.AttachOption;
import unnamed.TrendsTwoImagesFragmentArgs;
import unnamed.OnStartFlow;
import unnamed.EventSource;
import unnamed.ChannelFactory;
import unnamed.jt0;
import unnamed.TextBuilders;
import unnamed.LazyResult;
import unnamed.PreferencesStore;
import unnamed.ResultDispatcher;
import unnamed.AdCache;
import unnamed.AnalyticsTracker5;
import unnamed.StateFlowFactory;
import unnamed.SharingStartPolicy;
import unnamed.NotNullFlow;
import unnamed.CoroutineErrors;
import unnamed.RemoteConfigSource2;
import unnamed.ArrayUtils2;
import unnamed.InputControllerConfiguration;
import unnamed.RemoteStateStore;

/**
 * Holds the two-image trend screen. State is restored from "key_state" when present, otherwise
 * built from the navigation arguments.
 */
public final class TrendsTwoImagesViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final AnalyticsTracker5 analytics;
    public final RemoteConfigSource2 userInfoRepository;
    public final FirebaseRemoteConfigSource remoteConfigSource;
    public final k stateFlow;
    public final ReadOnlyStateFlow uiState;
    public final String stateKey;
    public final kotlinx.coroutines.channels.a eventChannel;
    public final jt0 eventFlow;
    public final k selectedState;
    /**
     * Set to true only when a generate click is refused for lack of premium or access.
     */
    public boolean paywallRequested;
    /**
     * Slot for the next picked image: 0 is the first, 1 is the second. While null, picked images
     * are ignored.
     */
    public Integer pendingImageIndex;
    public boolean isPremium;

    public TrendsTwoImagesViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker5 analytics,
                                    RemoteConfigSource2 userInfoRepository, FirebaseRemoteConfigSource remoteConfigSource,
                                    PreferencesStore premiumStore, AdCache adCache, RemoteStateStore remoteStateStore) {
        // Each getClass call throws NullPointerException on a null dependency, so construction
        // fails before any field is set.
        savedStateHandle.getClass();
        analytics.getClass();
        userInfoRepository.getClass();
        remoteConfigSource.getClass();
        premiumStore.getClass();
        adCache.getClass();
        remoteStateStore.getClass();
        this.savedStateHandle = savedStateHandle;
        this.analytics = analytics;
        this.userInfoRepository = userInfoRepository;
        this.remoteConfigSource = remoteConfigSource;
        TrendsTwoImagesState initialState = (TrendsTwoImagesState) savedStateHandle.a("key_state");
        // Navigation arguments are only read when there is no saved state to restore
        this.stateFlow = StateFlowFactory.create(
                initialState == null ? new TrendsTwoImagesState(parseArgs().trendTitle, null, null, false, false, parseArgs().trendExampleImage) : initialState);
        // A fresh key per instance, so this screen's input configuration never overwrites another
        // screen's entry in remoteStateStore.
        this.stateKey = TextBuilders.randomUuidString();
        this.selectedState = StateFlowFactory.create(Boolean.FALSE);

        d.m(new OnStartFlow(stateFlow, new TrendsTwoImagesViewModel$1(this, null), 2), ViewModelKt.getViewModelScope(this));

        // Only image and camera attachments are offered to the input controller on this screen.
        remoteStateStore.updateState(stateKey, new InputControllerConfiguration(
                ArrayUtils2.toList(new AttachOption[]{
                        new AttachOption(FileAttach.Image, false),
                        new AttachOption(FileAttach.Camera, false)
                }),
                false,
                StartIconAction.Attach,
                StartIconAction.Attach,
                false, false, false, false, null, 512
        ));

        d.m(new g(((PremiumManager) premiumStore).isPremiumFlow, new LazyResult(new TrendsTwoImagesViewModel$2(this, null)), new TrendsTwoImagesViewModel$3(this, null)), ViewModelKt.getViewModelScope(this));
        d.m(new g(((BillingRepository) adCache).billingFlow, selectedState, new TrendsTwoImagesViewModel$4(this, null)), ViewModelKt.getViewModelScope(this));
        this.eventChannel = ChannelFactory.create(-2, null, null, 6);
        // Wraps eventChannel, so the channel has to be created first.
        this.eventFlow = new jt0(eventChannel);
        // Seeded with the current state, so uiState has a value before the shared flow emits
        // anything.
        this.uiState = d.p(new NotNullFlow(stateFlow, 8), ViewModelKt.getViewModelScope(this), SharingStartPolicy.defaultStart, stateFlow.getValue());
    }

    /**
     * Builds the arguments from the saved-state keys. screenFrom, trendTitle and trendExampleImage
     * must be present and non-null. contentDataNavArg is optional and stays null when its key is
     * absent.
     */
    public final TrendsTwoImagesFragmentArgs parseArgs() {
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        EventSource args = savedStateHandle.b_2;
        // Key presence is checked before reading, so a missing key and an explicit null value get
        // different messages.
        if (!((LinkedHashMap) args.values).containsKey("screenFrom")) {
            CoroutineErrors.fail("Required argument \"screenFrom\" is missing and does not have an android:defaultValue");
            return null;
        } else {
            String screenFrom = (String) savedStateHandle.a("screenFrom");
            if (screenFrom == null) {
                CoroutineErrors.fail("Argument \"screenFrom\" is marked as non-null but was passed a null value");
                return null;
            } else {
                ContentDataNavArg contentDataNavArg = null;
                if (((LinkedHashMap) args.values).containsKey("contentDataNavArg")) {
                    if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class) || Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
                        contentDataNavArg = (ContentDataNavArg) savedStateHandle.a("contentDataNavArg");
                    } else {
                        ResultDispatcher.throwUnsupported(ContentDataNavArg.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return null;
                    }
                }

                if (!((LinkedHashMap) args.values).containsKey("trendTitle")) {
                    CoroutineErrors.fail("Required argument \"trendTitle\" is missing and does not have an android:defaultValue");
                    return null;
                } else {
                    String trendTitle = (String) savedStateHandle.a("trendTitle");
                    if (trendTitle == null) {
                        CoroutineErrors.fail("Argument \"trendTitle\" is marked as non-null but was passed a null value");
                        return null;
                    } else if (!((LinkedHashMap) args.values).containsKey("trendExampleImage")) {
                        CoroutineErrors.fail("Required argument \"trendExampleImage\" is missing and does not have an android:defaultValue");
                        return null;
                    } else {
                        String trendExampleImage = (String) savedStateHandle.a("trendExampleImage");
                        if (trendExampleImage == null) {
                            CoroutineErrors.fail("Argument \"trendExampleImage\" is marked as non-null but was passed a null value");
                            return null;
                        } else {
                            return new TrendsTwoImagesFragmentArgs(screenFrom, trendTitle, trendExampleImage, contentDataNavArg);
                        }
                    }
                }
            }
        }
    }

    /**
     * Generate is enabled only when both image URLs are set. The update is rebuilt from a fresh
     * read on every pass and retried while the call returns false, so a concurrent change is not
     * lost.
     */
    public final void updateGenerateEnabled() {
        Object current;
        TrendsTwoImagesState updated;
        do {
            current = stateFlow.getValue();
            updated = TrendsTwoImagesState.copy((TrendsTwoImagesState) current, null, null,
                    ((TrendsTwoImagesState) current).firstImageUrl != null && ((TrendsTwoImagesState) current).secondImageUrl != null, false, 55);
        } while (!stateFlow.i(current, updated));
    }

    public final void onImagePicked(Uri uri) {
        if (pendingImageIndex == null) {
            return;
        }
        // The slot is read once, so a later change to pendingImageIndex does not affect this pick.
        int index = (int) pendingImageIndex;

        Object current;
        TrendsTwoImagesState updated;
        do {
            current = stateFlow.getValue();
            updated = (TrendsTwoImagesState) current;
            if (index == 0) {
                // Only the first URL changes. An index other than 0 or 1 leaves the state as it
                // was.
                updated = TrendsTwoImagesState.copy(updated, uri.toString(), null, false, false, 61);
            } else if (index == 1) {
                updated = TrendsTwoImagesState.copy(updated, null, uri.toString(), false, false, 59);
            }
        } while (!stateFlow.i(current, updated));

        // This is a separate update, so observers can see the new image before the enabled flag
        // catches up.
        updateGenerateEnabled();
    }

    /**
     * Both URLs are checked again even when the enabled flag is set, and the non-null values are
     * passed to the generation coroutine.
     */
    public final void onGenerateClick() {
        Object stateValue = stateFlow.getValue();
        if (((TrendsTwoImagesState) stateValue).isGenerateEnabled) {
            stateValue = stateFlow.getValue();
            String firstImage = ((TrendsTwoImagesState) stateValue).firstImageUrl;
            if (firstImage != null) {
                stateValue = stateFlow.getValue();
                String secondImage = ((TrendsTwoImagesState) stateValue).secondImageUrl;
                if (secondImage != null) {
                    // Premium skips both the lock and the access check. Otherwise the state must
                    // be unlocked and the user must have access.
                    if (this.isPremium || (!((TrendsTwoImagesState) stateFlow.getValue()).isLocked
                            && ((UserInfoRepository) userInfoRepository).hasAccess())) {
                        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null,
                                new TrendsTwoImagesViewModel$onGenerateClick$2(this, firstImage, secondImage, null), 3);
                    } else {
                        // Set before the paywall coroutine is launched, so anything it triggers
                        // already sees the flag.
                        this.paywallRequested = true;
                        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new TrendsTwoImagesViewModel$onGenerateClick$1(this, null), 3);
                    }
                }
            }
        }
    }
}
