/*
 * Holds app-wide state: the current activity, the AppState, a Firebase-ready flag and shared
 * collaborators such as uiStateHolder, ttsManager, analytics, settings and the Firebase config
 * source. The constructor creates the state flows, obtains WorkManager, and registers an
 * ActivityLifecycleObserver. From then on, that observer writes currentActivity, appState and
 * startJob whenever MainActivity starts or stops. Read-only StateFlow views expose the activity
 * and the app state. checkLoadContentFlow derives content readiness from four unique WorkManager
 * jobs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager;

import android.app.Application;
import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AppState;

import androidx.work.WorkManager;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AudioPlayer;
import unnamed.ConnectivityMonitor;
import unnamed.FbBannerRepository;
import unnamed.LongTapRepository;

public final class GeniusAppStateManager implements unnamed.AnalyticsConfig, unnamed.ApiKeyProvider {
      public final Application application;
      public final AudioPlayer uiStateHolder;
      public final MutableStateFlow<Boolean> firebaseConfigReady;
      public final MutableStateFlow<AppState> appState;
      public final WorkManager workManager;
      public final MutableStateFlow<android.app.Activity> currentActivity;
      public final StateFlow<android.app.Activity> currentActivityFlow;
      public final StateFlow<AppState> appStateFlow;
      public final ConnectivityMonitor analytics;
      public final CoroutineScope scope;
      public final LongTapRepository ttsManager;
      /**
       * This field is non-final because ActivityLifecycleObserver cancels it and stores a new
       * launch on every MainActivity start. It stays null until the first start.
       */
      public Job startJob;
      public final FbBannerRepository settings;
      public final FirebaseRemoteConfigSource firebaseConfigSource;

      public GeniusAppStateManager(final Application application, final CoroutineScope scope, final AudioPlayer uiStateHolder, final FirebaseRemoteConfigSource firebaseConfigSource, final FbBannerRepository settings, final ConnectivityMonitor analytics, final LongTapRepository ttsManager) {
            super();
            this.application = application;
            this.scope = scope;
            this.uiStateHolder = uiStateHolder;
            this.firebaseConfigSource = firebaseConfigSource;
            this.settings = settings;
            this.analytics = analytics;
            this.ttsManager = ttsManager;
            this.firebaseConfigReady = StateFlowKt.MutableStateFlow(false);

            // appState begins as NOT_INITIALIZED and becomes FOREGROUND or BACKGROUND when the
            // observer sees MainActivity start or stop.
            this.appState = StateFlowKt.MutableStateFlow(AppState.NOT_INITIALIZED);
            this.currentActivity = StateFlowKt.MutableStateFlow(null);
            // asStateFlow exposes the mutable flows as read-only views. Collectors of
            // currentActivityFlow and appStateFlow see each write made to the backing fields.
            this.currentActivityFlow = FlowKt.asStateFlow(this.currentActivity);
            this.appStateFlow = FlowKt.asStateFlow(this.appState);

            final Context applicationContext = application.getApplicationContext();
            applicationContext.getClass();
            final WorkManager workManager = WorkManager.getInstance(applicationContext);
            workManager.getClass();
            this.workManager = workManager;

            // Registration is the last step, so every field the observer reads, including
            // workManager, scope and ttsManager, is already assigned before any callback can run.
            this.application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)new ActivityLifecycleObserver(this));
      }

      public final Flow<Boolean> checkLoadContentFlow() {
            final WorkManager workManager = this.workManager;
            // combine emits once each of the four unique-work lists has emitted, and again
            // whenever any of them changes. ContentLoadedZipFunction folds the four lists into one
            // Boolean, and distinctUntilChanged drops repeats, so collectors see only transitions
            // such as false to true.
            return FlowKt.distinctUntilChanged(FlowKt.combine(workManager.getWorkInfosForUniqueWorkFlow("DiscoverConfigSyncWorker"), workManager.getWorkInfosForUniqueWorkFlow("AssistantsConfigSyncWorker"), workManager.getWorkInfosForUniqueWorkFlow("RemotePromptsSyncWorker"), workManager.getWorkInfosForUniqueWorkFlow("PhotoCasesConfigSyncWorker"),
                    new ContentLoadedZipFunction(5, null)));
      }

      /**
       * Whether the key's banner archive is downloaded (BannerDownloadWaiter waits for true).
       */
      public final Flow<Boolean> checkBannerLoadedFlow(final FbBannerKey key) {
            return BannerLoadedFlowKt.bannerLoadedFlow(this, key);
      }
}
