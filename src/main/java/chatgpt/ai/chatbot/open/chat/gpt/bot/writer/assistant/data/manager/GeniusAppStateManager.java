package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager;

import android.app.Application;
import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AppState;

import kotlinx.coroutines.flow.k;

import unnamed.AnalyticsConfig;
import unnamed.AudioPlayer;
import unnamed.Cancellable2;
import unnamed.ColorUtils;
import unnamed.ConnectivityMonitor;
import unnamed.CoroutineScope;
import unnamed.FbBannerRepository;
import unnamed.Flow2;
import unnamed.FlowBuilder;
import unnamed.LongTapRepository;
import unnamed.ReadOnlyStateFlow;
import unnamed.StateFlowFactory;

/**
 * Holds app-wide state: the current MainActivity, the foreground or background state, and the work
 * manager handle.
 */
public final class GeniusAppStateManager implements AnalyticsConfig {
      public final Application application;
      public final AudioPlayer uiStateHolder;
      public final k firebaseConfigReady;
      public final k appState;
      public final androidx.work.impl.b workManager;
      public final k currentActivity;
      public final ReadOnlyStateFlow currentActivityFlow;
      public final ReadOnlyStateFlow appStateFlow;
      public final ConnectivityMonitor analytics;
      public final CoroutineScope scope;
      public final LongTapRepository ttsManager;
      public Cancellable2 startJob;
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
            // Initial values: config not ready, NOT_INITIALIZED until the first MainActivity
            // start, and no current activity.
            this.firebaseConfigReady = StateFlowFactory.create(false);

            this.appState = StateFlowFactory.create(AppState.NOT_INITIALIZED);
            this.currentActivity = StateFlowFactory.create(null);
            // Read-only views for observers. Writes go through the mutable fields.
            this.currentActivityFlow = (ReadOnlyStateFlow)new ReadOnlyStateFlow(this.currentActivity);
            this.appStateFlow = (ReadOnlyStateFlow)new ReadOnlyStateFlow(this.appState);

            final Context applicationContext = application.getApplicationContext();
            applicationContext.getClass();
            final androidx.work.impl.b workManager = androidx.work.impl.b.d(applicationContext);
            workManager.getClass();
            this.workManager = workManager;

            // Registered last, after every field is set. Each instance adds its own observer, so
            // two instances would handle every lifecycle event twice.
            this.application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)new ActivityLifecycleObserver(this));
      }

      /**
       * Combines the state of the four named sync workers into one flow.
       */
      public final Flow2 checkLoadContentFlow() {
            final androidx.work.impl.b workManager = this.workManager;
            return FlowBuilder.toFlow(ColorUtils.combine(workManager.e("DiscoverConfigSyncWorker"), workManager.e("AssistantsConfigSyncWorker"), workManager.e("RemotePromptsSyncWorker"), workManager.e("PhotoCasesConfigSyncWorker"),
                    new GeniusAppStateManager$checkLoadContentFlow$1(5, null)));
      }
}
