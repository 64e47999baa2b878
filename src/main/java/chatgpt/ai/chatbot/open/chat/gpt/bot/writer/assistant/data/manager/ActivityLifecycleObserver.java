package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AppState;

import kotlinx.coroutines.flow.k;

import unnamed.AudioPlayer;
import unnamed.ChatFragmentUtils;
import unnamed.ComposableSwitchLambda;
import unnamed.FlowBuilder;
import unnamed.InsetsListener;
import unnamed.NotificationPermissionChecker;
import unnamed.PaywallStateDefaults;
import unnamed.SwitchableCallback;
import unnamed.TextToSpeechManager;
import unnamed.ViewCompatHelper;
import unnamed.ViewStateHolder;

/**
 * Ties app-wide state to MainActivity starting and stopping. Any other activity only triggers the
 * notification report on resume.
 */
public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
      public final GeniusAppStateManager appStateManager;

      public ActivityLifecycleObserver(final GeniusAppStateManager appStateManager) {
            this.appStateManager = appStateManager;
      }

      @Override
      public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
            // getClass() here only throws if activity is null. The same null check recurs in every
            // callback.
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
            // Runs on every resume of any activity, not only MainActivity.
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
            // Only MainActivity changes manager state here.
            if (activity instanceof MainActivity) {
                  final GeniusAppStateManager manager = this.appStateManager;
                  ((k) manager.currentActivity).k(null, activity);

                  final AudioPlayer uiStateHolder = manager.uiStateHolder;
                  // getClass() below throws if the content view is not found.
                  final View decorView = activity.findViewById(android.R.id.content);
                  decorView.getClass();

                  ((ViewStateHolder)uiStateHolder).getClass();
                  // onActivityStopped replaces these listeners, so start and stop must stay
                  // paired.
                  FlowBuilder.setViewListener(decorView, new ComposableSwitchLambda((ViewStateHolder)uiStateHolder, 17));
                  ViewCompatHelper.setOnApplyWindowInsetsListener(decorView, new SwitchableCallback((ViewStateHolder)uiStateHolder, 2));

                  final TextToSpeechManager ttsManager = (TextToSpeechManager)manager.ttsManager;
                  ttsManager.getClass();
                  // Builds a new TextToSpeech on every start. onActivityStopped shuts it down and
                  // clears the reference.
                  ttsManager.tts = new TextToSpeech(ttsManager.context, (TextToSpeech.OnInitListener)ttsManager);

                  final androidx.work.impl.b workManager = manager.workManager;
                  final kotlinx.coroutines.d startJob = manager.startJob;
                  // Cancels the job from an earlier start before launching a new one, so two
                  // starts never both keep a job referenced in startJob.
                  if (startJob != null) {
                        startJob.cancel(null);
                  }
                  androidx.work.impl.utils.a.e(workManager, "SYNC_USER_INFO");
                  androidx.work.impl.utils.a.e(workManager, "SYNC_REFERRALS_INFO");
                  manager.startJob = ChatFragmentUtils.launchCoroutine(manager.scope, null, null,
                          new GeniusAppStateManager$startFirebaseConfigDependedTasks$1(manager, null), 3);

                  // FOREGROUND is set last, after the listeners, TTS and jobs are in place.
                  final k appState = manager.appState;
                  Object value;
                  do {
                        value = appState.getValue();
                  } while (!appState.i(value, AppState.FOREGROUND));
            }
      }

      @Override
      public final void onActivityStopped(final Activity activity) {
            activity.getClass();
            final GeniusAppStateManager manager = this.appStateManager;
            final k currentActivity = manager.currentActivity;
            if (activity instanceof MainActivity) {
                  // Clears currentActivity only if it still holds this instance. A MainActivity
                  // that has already started keeps its entry.
                  if (activity == currentActivity.getValue()) {
                        currentActivity.j(null);
                  }

                  final AudioPlayer uiStateHolder = manager.uiStateHolder;
                  final View decorView = activity.findViewById(android.R.id.content);
                  decorView.getClass();

                  ((ViewStateHolder)uiStateHolder).getClass();
                  // Undoes what onActivityStarted installed: puts a fresh InsetsListener on the
                  // view, then removes the compat listener.
                  decorView.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)(Object)new InsetsListener());
                  ViewCompatHelper.setOnApplyWindowInsetsListener(decorView, null);

                  // Resets state to INITIAL and loading to false so the next start begins from
                  // defaults.
                  final k stateFlow = ((ViewStateHolder)uiStateHolder).stateFlow;
                  Object value;
                  do {
                        value = stateFlow.getValue();
                  } while (!stateFlow.i(value, PaywallStateDefaults.INITIAL));

                  final k loading = (k)((ViewStateHolder)uiStateHolder).loading;

                  Object value2;
                  do {
                        value2 = loading.getValue();
                  } while (!loading.i(value2, (boolean)false));

                  final TextToSpeechManager ttsManager = (TextToSpeechManager)manager.ttsManager;
                  // Order is release, then shutdown, then dropping the references. tts may already
                  // be null here.
                  ttsManager.release();
                  final TextToSpeech tts = ttsManager.tts;
                  if (tts != null) {
                        tts.shutdown();
                  }
                  ttsManager.utteranceListener = null;
                  ttsManager.tts = null;

                  // BACKGROUND is set last, after all teardown.
                  final k appState = manager.appState;
                  Object value3;
                  do {
                        value3 = appState.getValue();
                  } while (!appState.i(value3, AppState.BACKGROUND));
            }
      }
}
