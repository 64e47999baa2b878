/*
 * Holds the state of a screen where the user picks two images for a trend and starts a generation
 * from them. State lives in one MutableStateFlow, seeded from the saved "key_state" entry or from
 * navigation arguments, exposed read-only as uiState and updated here through compare-and-set
 * loops. A picked image goes into the slot named by pendingImageIndex, after which the generate
 * flag is recomputed. The generate click then either launches generation or requests the paywall,
 * depending on premium status, the lock and user access. One-off events go out through a buffered
 * channel read as eventFlow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;
import java.util.UUID;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AttachmentOption;
import unnamed.TrendsTwoImagesFragmentArgs;
import unnamed.HapticsSettings;
import unnamed.CoroutineErrors;
import unnamed.InputControllerConfiguration;
import unnamed.RemoteStateStore;

public final class TrendsTwoImagesViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final HapticsSettings analytics;
    public final UserInfoRepository userInfoRepository;
    public final FirebaseRemoteConfigSource remoteConfigSource;
    public final MutableStateFlow<TrendsTwoImagesState> stateFlow;
    public final StateFlow<TrendsTwoImagesState> uiState;
    /**
     * Random per instance, so each ViewModel registers its own input-controller entry in the
     * remote state store.
     */
    public final String stateKey;
    /**
     * Capacity -2 is the library's BUFFERED default, and with SUSPEND a sender waits when the
     * buffer is full instead of dropping the event; receiveAsFlow hands each event to a single
     * collector.
     */
    public final Channel<Object> eventChannel;
    public final Flow<Object> eventFlow;
    public final MutableStateFlow<Boolean> selectedState;
    /**
     * Set when a generate click is refused because the user is not premium and either the screen
     * is locked or access is missing.
     */
    public boolean paywallRequested;
    /**
     * Slot that the next picked image fills, 0 for the first image and 1 for the second; null
     * means no pick is pending and onImagePicked returns at once.
     */
    public Integer pendingImageIndex;
    /**
     * Set by the premium observer; when true, onGenerateClick skips both the lock and the access
     * check.
     */
    public boolean isPremium;

    public TrendsTwoImagesViewModel(SavedStateHandle savedStateHandle, HapticsSettings analytics,
                                    UserInfoRepository userInfoRepository, FirebaseRemoteConfigSource remoteConfigSource,
                                    GeniusPremiumManager premiumStore, BillingRepository adCache, RemoteStateStore remoteStateStore) {
        // Each getClass() call throws NullPointerException for a null dependency, so construction
        // fails before any field is assigned.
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
        // A restored state takes priority, so picked images survive a process restart instead of
        // being reset from the navigation arguments.
        TrendsTwoImagesState initialState = (TrendsTwoImagesState) savedStateHandle.get("key_state");
        // Navigation arguments are only read when there is no saved state to restore
        this.stateFlow = StateFlowKt.MutableStateFlow(
                initialState == null ? new TrendsTwoImagesState(parseArgs().getTrendTitle(), null, null, false, false, parseArgs().getTrendExampleImage()) : initialState);
        this.stateKey = UUID.randomUUID().toString();
        this.selectedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        // Each state is saved under "key_state" (TrendsStateSaver).
        TrendsTwoImagesViewModelLambdas.saveEachState(this);

        // Registers this screen's input setup under stateKey: image and camera attachment options,
        // Attach as both start icon actions and the general chat switcher source.
        remoteStateStore.updateState(stateKey, new InputControllerConfiguration(
                SetsKt.setOf(
                        new AttachmentOption(FileAttach.Image, false),
                        new AttachmentOption(FileAttach.Camera, false)
                ),
                false,
                StartIconAction.Attach,
                StartIconAction.Attach,
                false, false, false, false, false, SwitcherSource.GeneralChat
        ));

        // The premium state sets isPremium and the lock (LockStateUpdater; no rewarded ad unlocks it here).
        TrendsTwoImagesViewModelLambdas.observePremium(this, premiumStore);
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);
        this.uiState = FlowKt.asStateFlow(stateFlow);
    }

    /**
     * Rebuilds the navigation arguments from the SavedStateHandle. screenFrom, trendTitle and
     * trendExampleImage must be present and non-null, checked in that order; the first failure
     * passes its message to CoroutineErrors.fail and the method returns null. contentDataNavArg is
     * optional and stays null when its key is absent.
     */
    public final TrendsTwoImagesFragmentArgs parseArgs() {
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (!savedStateHandle.contains("screenFrom")) {
            CoroutineErrors.fail("Required argument \"screenFrom\" is missing and does not have an android:defaultValue");
            return null;
        } else {
            String screenFrom = (String) savedStateHandle.get("screenFrom");
            if (screenFrom == null) {
                CoroutineErrors.fail("Argument \"screenFrom\" is marked as non-null but was passed a null value");
                return null;
            } else {
                ContentDataNavArg contentDataNavArg = null;
                if (savedStateHandle.contains("contentDataNavArg")) {
                    contentDataNavArg = (ContentDataNavArg) savedStateHandle.get("contentDataNavArg");
                }

                if (!savedStateHandle.contains("trendTitle")) {
                    CoroutineErrors.fail("Required argument \"trendTitle\" is missing and does not have an android:defaultValue");
                    return null;
                } else {
                    String trendTitle = (String) savedStateHandle.get("trendTitle");
                    if (trendTitle == null) {
                        CoroutineErrors.fail("Argument \"trendTitle\" is marked as non-null but was passed a null value");
                        return null;
                    } else if (!savedStateHandle.contains("trendExampleImage")) {
                        CoroutineErrors.fail("Required argument \"trendExampleImage\" is missing and does not have an android:defaultValue");
                        return null;
                    } else {
                        String trendExampleImage = (String) savedStateHandle.get("trendExampleImage");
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
     * Sets isGenerateEnabled to true only when both image URLs are non-null and keeps every other
     * field. The loop retries compareAndSet with a fresh copy whenever another update lands
     * between the read and the write, so that update is not lost. Example: first URL set and
     * second null gives false; once the second pick arrives, both are non-null and the flag
     * becomes true.
     */
    public final void updateGenerateEnabled() {
        Object current;
        TrendsTwoImagesState updated;
        do {
            current = stateFlow.getValue();
            TrendsTwoImagesState state = (TrendsTwoImagesState) current;
            updated = state.copy(state.title, state.firstImageUrl, state.secondImageUrl,
                    state.firstImageUrl != null && state.secondImageUrl != null, state.isLocked, state.exampleImage);
        } while (!stateFlow.compareAndSet((TrendsTwoImagesState) current, updated));
    }

    /**
     * Writes the URI string into the pending slot in one atomic update, then recomputes the
     * generate flag in a second one.
     */
    public final void onImagePicked(Uri uri) {
        if (pendingImageIndex == null) {
            return;
        }
        int index = (int) pendingImageIndex;

        Object current;
        TrendsTwoImagesState updated;
        do {
            current = stateFlow.getValue();
            updated = (TrendsTwoImagesState) current;
            // An index other than 0 or 1 leaves both images unchanged, but the flag is still
            // recomputed below.
            if (index == 0) {
                updated = updated.copy(updated.title, uri.toString(), updated.secondImageUrl, updated.isGenerateEnabled, updated.isLocked, updated.exampleImage);
            } else if (index == 1) {
                updated = updated.copy(updated.title, updated.firstImageUrl, uri.toString(), updated.isGenerateEnabled, updated.isLocked, updated.exampleImage);
            }
        } while (!stateFlow.compareAndSet((TrendsTwoImagesState) current, updated));

        // Runs after the image write, so the flag accounts for the slot that was just filled.
        updateGenerateEnabled();
    }

    /**
     * Does nothing unless generation is enabled and both image URLs are set.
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
                    // Premium users pass straight through; other users need the screen unlocked
                    // and hasAccess() to return true. Example: a non-premium user on an unlocked
                    // screen without access takes the paywall branch.
                    if (this.isPremium || (!((TrendsTwoImagesState) stateFlow.getValue()).isLocked
                            && userInfoRepository.hasAccess())) {
                        TrendsTwoImagesViewModelLambdas.launchGenerate(this, firstImage, secondImage);
                    } else {
                        this.paywallRequested = true;
                        TrendsTwoImagesViewModelLambdas.launchLockBanner(this);
                    }
                }
            }
        }
    }
}
