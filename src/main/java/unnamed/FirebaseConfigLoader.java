/*
 * Drives loading of remote config, and kind picks the step. Kind 0 waits for both the fetched and
 * the activated cached tasks to finish, then continues on the holder's executor. Success goes to a
 * FirebaseFetchCallback and failure to a FirebaseFailureListener, both bound to the same source.
 * Any other kind logs, reports, moves loadStateFlow to ACTIVATED and starts a fresh fetchConfig.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseFetchCallback;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirebaseConfigLoader implements Function1 {
    public final int kind;
    public final FirebaseRemoteConfigSource source;

    public FirebaseConfigLoader(FirebaseRemoteConfigSource firebaseRemoteConfigSource, int i) {
        this.kind = i;
        this.source = firebaseRemoteConfigSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Void ignored = (Void) obj;
                FirebaseRemoteConfigSource firebaseRemoteConfigSource = this.source;
                // Slot 0 holds the fetched task and slot 1 the activated task. The same two tasks
                // are also handed to ContinueTaskListener.
                Task[] taskArr = new Task[2];
                RemoteConfigHolder remoteConfigHolder = firebaseRemoteConfigSource.remoteConfig;
                Task fetchedTask = remoteConfigHolder.fetchedCache.get();
                taskArr[0] = fetchedTask;
                Task activatedTask = remoteConfigHolder.activatedCache.get();
                taskArr[1] = activatedTask;
                // whenAllComplete finishes after both tasks end, whether they succeed or fail, so
                // the continuation always sees both.
                Tasks.whenAllComplete(taskArr).continueWithTask(remoteConfigHolder.executor, new ContinueTaskListener(remoteConfigHolder, fetchedTask, activatedTask, 5)).addOnSuccessListener(new SuccessListener(new FirebaseFetchCallback(firebaseRemoteConfigSource), 19)).addOnFailureListener(new FirebaseFailureListener(firebaseRemoteConfigSource, 0));
                return Unit.a;
            default:
                Boolean bool = (Boolean) obj;
                AnalyticsConstants.LOG.tag("FirebaseConfig");
                ValueHolder4.report();
                FirebaseRemoteConfigSource firebaseRemoteConfigSource2 = this.source;
                kotlinx.coroutines.flow.k stateFlow = firebaseRemoteConfigSource2.loadStateFlow;
                Object value;
                // Reads the current state and repeats until stateFlow.i returns true for that
                // value paired with ACTIVATED. The state is set before fetchConfig runs.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value, FirebaseLoadConfigState.ACTIVATED));
                firebaseRemoteConfigSource2.fetchConfig();
                return Unit.a;
        }
    }
}
