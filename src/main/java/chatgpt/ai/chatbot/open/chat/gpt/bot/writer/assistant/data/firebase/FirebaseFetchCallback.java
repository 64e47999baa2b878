/*
 * Function1 callback that receives the Boolean result of a Firebase remote-config fetch. It logs
 * under the FirebaseConfig Timber tag and sets the source's load-state flow to
 * FETCHED_AND_ACTIVATED, whatever the flow held before and whatever Boolean arrived. It then
 * launches FetchAndActivateConfigAction on the source's scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import timber.log.Timber;

import unnamed.Logger;

public final class FirebaseFetchCallback implements Function1 {
      public final FirebaseRemoteConfigSource source;

      public FirebaseFetchCallback(final FirebaseRemoteConfigSource source) {
            this.source = source;
      }

      @Override
      public final Object invoke(Object p1) {
            final Boolean activated = (Boolean) p1;
            Timber.tag("FirebaseConfig");
            Logger.log();
            final FirebaseRemoteConfigSource configSource = this.source;
            final MutableStateFlow loadStateFlow = configSource.getLoadStateFlow();
            Object value;
            FirebaseLoadConfigState loadConfig;
            // Re-reads the current value and retries until compareAndSet returns true for the
            // value just read.
            do {
                  value = loadStateFlow.getValue();
                  loadConfig = (FirebaseLoadConfigState) value;
            } while (!loadStateFlow.compareAndSet(value, FirebaseLoadConfigState.FETCHED_AND_ACTIVATED));
            // The launch does not wait for the action. invoke returns Unit at once, and the action
            // starts only after the state has already been written.
            BuildersKt.launch(configSource.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new FetchAndActivateConfigAction(configSource).invoke(continuation));
            return Unit.INSTANCE;
      }
}
