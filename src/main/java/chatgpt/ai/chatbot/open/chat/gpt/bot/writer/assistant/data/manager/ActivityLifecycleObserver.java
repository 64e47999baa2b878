/*
 * Application-wide lifecycle callbacks that tie GeniusAppStateManager to MainActivity. When
 * MainActivity starts, the observer records it, installs keyboard-inset handling on its content
 * view, and creates a TextToSpeech engine. It then cancels tagged sync work, relaunches the
 * startup job and marks the app FOREGROUND. When MainActivity stops, it reverses these steps and
 * marks the app BACKGROUND. Every resumed activity triggers a notification-state report, while the
 * other callbacks do nothing beyond a null check on their arguments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AppState;

import androidx.core.view.ViewCompat;
import androidx.work.WorkManager;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AudioPlayer;
import unnamed.ImeAnimationCallback;
import unnamed.InitialState;
import unnamed.KeyboardInsetsListener;
import unnamed.NotificationPermissionChecker;
import unnamed.TextToSpeechManager;
import unnamed.ViewStateHolder;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
      public final GeniusAppStateManager appStateManager;

      public ActivityLifecycleObserver(final GeniusAppStateManager appStateManager) {
            this.appStateManager = appStateManager;
      }

      @Override
      public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
            activity.getClass();
      }

      @Override
      public final void onActivityDestroyed(final Activity activity) {
            activity.getClass();
      }

      @Override
      public final void onActivityPaused(final Activity activity) {
            activity.getClass();
      }

      @Override
      public final void onActivityResumed(final Activity activity) {
            // This runs on each resume of any activity, not just MainActivity. The manager's
            // analytics field is cast to NotificationPermissionChecker, so it must be that type or
            // a ClassCastException is thrown.
            activity.getClass();
            ((NotificationPermissionChecker)this.appStateManager.analytics).reportNotificationState();
      }

      @Override
      public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
            activity.getClass();
            outState.getClass();
      }

      @Override
      public final void onActivityStarted(final Activity activity) {
            activity.getClass();
            // Only MainActivity drives app state, so starts of other activities leave the manager
            // untouched.
            if (activity instanceof MainActivity) {
                  final GeniusAppStateManager manager = this.appStateManager;
                  // setValue replaces whatever activity was held before. onActivityStopped clears
                  // it only if the stopped activity is this same instance.
                  manager.currentActivity.setValue(activity);

                  final AudioPlayer uiStateHolder = manager.uiStateHolder;
                  // Both listeners go on the android.R.id.content view. If findViewById returns
                  // null there, the getClass call below throws NullPointerException.
                  final View decorView = activity.findViewById(android.R.id.content);
                  decorView.getClass();

                  ((ViewStateHolder)uiStateHolder).getClass();
                  // The insets listener and the insets-animation callback share one
                  // ViewStateHolder, so keyboard changes from both reach the same state object.
                  // uiStateHolder must be a ViewStateHolder or the cast fails.
                  ViewCompat.setOnApplyWindowInsetsListener(decorView, new KeyboardInsetsListener((ViewStateHolder)uiStateHolder));
                  ViewCompat.setWindowInsetsAnimationCallback(decorView, new ImeAnimationCallback((ViewStateHolder)uiStateHolder));

                  final TextToSpeechManager ttsManager = (TextToSpeechManager)manager.ttsManager;
                  ttsManager.getClass();
                  // A new TextToSpeech engine is built on each start, with ttsManager as its init
                  // listener. onActivityStopped shuts it down and sets the field back to null.
                  ttsManager.tts = new TextToSpeech(ttsManager.context, (TextToSpeech.OnInitListener)ttsManager);

                  final WorkManager workManager = manager.workManager;
                  final Job startJob = manager.startJob;
                  // Any previous startup job is cancelled before the new one is stored in
                  // startJob.
                  if (startJob != null) {
                        startJob.cancel((CancellationException) null);
                  }
                  // Work tagged SYNC_USER_INFO and SYNC_REFERRALS_INFO is cancelled before
                  // FirebaseConfigTasksScope is launched in manager.scope.
                  workManager.cancelAllWorkByTag("SYNC_USER_INFO");
                  workManager.cancelAllWorkByTag("SYNC_REFERRALS_INFO");
                  manager.startJob = BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                          (Function2) new FirebaseConfigTasksScope(manager, null));

                  final MutableStateFlow<AppState> appState = manager.appState;
                  AppState value;
                  // FOREGROUND is written whatever the prior state was. The loop retries until
                  // compareAndSet succeeds against the value just read, so a concurrent update
                  // cannot make this write get lost.
                  do {
                        value = appState.getValue();
                  } while (!appState.compareAndSet(value, AppState.FOREGROUND));
            }
      }

      @Override
      public final void onActivityStopped(final Activity activity) {
            activity.getClass();
            final GeniusAppStateManager manager = this.appStateManager;
            final MutableStateFlow<Activity> currentActivity = manager.currentActivity;
            // Stops of other activities do nothing here.
            if (activity instanceof MainActivity) {
                  // Clearing only when the stopped activity is the recorded one matters when a
                  // newer MainActivity instance starts before the old one stops. In that case the
                  // newer record is kept rather than wiped to null.
                  if (activity == currentActivity.getValue()) {
                        currentActivity.setValue(null);
                  }

                  final AudioPlayer uiStateHolder = manager.uiStateHolder;
                  final View decorView = activity.findViewById(android.R.id.content);
                  decorView.getClass();

                  ((ViewStateHolder)uiStateHolder).getClass();
                  // Undoes what onActivityStarted installed: takes the insets listener off the
                  // view, then removes the animation callback.
                  ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
                  ViewCompat.setWindowInsetsAnimationCallback(decorView, null);

                  // The view state goes back to InitialState and loading goes back to false, so
                  // the next start begins from a blank UI state.
                  final MutableStateFlow stateFlow = ((ViewStateHolder)uiStateHolder).stateFlow;
                  Object value;
                  do {
                        value = stateFlow.getValue();
                  } while (!stateFlow.compareAndSet(value, InitialState.INSTANCE));

                  final MutableStateFlow loading = (MutableStateFlow)((ViewStateHolder)uiStateHolder).loading;

                  Object value2;
                  do {
                        value2 = loading.getValue();
                  } while (!loading.compareAndSet(value2, false));

                  final TextToSpeechManager ttsManager = (TextToSpeechManager)manager.ttsManager;
                  // release() on the manager runs first. Then the engine is shut down, and both
                  // tts and utteranceListener are nulled so the next onActivityStarted builds a
                  // fresh engine.
                  ttsManager.release();
                  final TextToSpeech tts = ttsManager.tts;
                  if (tts != null) {
                        tts.shutdown();
                  }
                  ttsManager.utteranceListener = null;
                  ttsManager.tts = null;

                  final MutableStateFlow<AppState> appState = manager.appState;
                  AppState value3;
                  // BACKGROUND is written on every MainActivity stop, mirroring the FOREGROUND
                  // write in onActivityStarted.
                  do {
                        value3 = appState.getValue();
                  } while (!appState.compareAndSet(value3, AppState.BACKGROUND));
            }
      }
}
