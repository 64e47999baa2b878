package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.k;

import unnamed.AnalyticsConstants;
import unnamed.ChatFragmentUtils;
import unnamed.DecorViewHolder;

/**
 * Invoked with the activation flag after a remote config fetch completes.
 */
public final class FirebaseFetchCallback implements Function1 {
      public final FirebaseRemoteConfigSource source;

      public FirebaseFetchCallback(final FirebaseRemoteConfigSource source) {
            this.source = source;
      }

      @Override
      public final Object invoke(Object p1) {
            // The state still moves to FETCHED_AND_ACTIVATED whatever the flag holds.
            final Boolean activated = (Boolean) p1;
            AnalyticsConstants.INSTANCE.tag("FirebaseConfig");
            DecorViewHolder.log();
            final FirebaseRemoteConfigSource configSource = this.source;
            final k loadStateFlow = configSource.loadStateFlow;
            Object value;
            FirebaseLoadConfigState loadConfig;
            // Re-reads the current value and retries until loadStateFlow.i returns true for the
            // value just read.
            do {
                  value = loadStateFlow.getValue();
                  loadConfig = (FirebaseLoadConfigState) value;
            } while (!loadStateFlow.i(value, FirebaseLoadConfigState.FETCHED_AND_ACTIVATED));
            // The follow-up coroutine is launched only after the state is set.
            ChatFragmentUtils.launchCoroutine(configSource.scope, null, null,
                    new FirebaseRemoteConfigSource$fetchAndActivateConfig$1$1$2(configSource, null), 3);
            return Unit.INSTANCE;
      }
}
