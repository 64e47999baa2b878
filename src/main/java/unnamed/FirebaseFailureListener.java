/*
 * Failure callback for a Firebase task owned by a FirebaseRemoteConfigSource. Every mode reports
 * the failure under the "FirebaseConfig" tag, calls ValueHolder4.M and sets the owner's load state
 * to FAILED. Only modes other than 0 and 1 then call fetchConfig again.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

import com.google.android.gms.tasks.OnFailureListener;

public final class FirebaseFailureListener implements OnFailureListener {

    /**
     * Selects the onFailure branch; modes 0 and 1 run identical steps.
     */
    public final int mode;
    public final FirebaseRemoteConfigSource owner;

    public FirebaseFailureListener(FirebaseRemoteConfigSource owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception thr) {
        kotlinx.coroutines.flow.k loadStateFlow;
        Object current;
        int mode = this.mode;
        FirebaseRemoteConfigSource firebaseRemoteConfigSource = this.owner;

        switch (mode) {
            case 0:
                // getClass throws NullPointerException when thr is null, before anything is
                // reported.
                thr.getClass();
                AnalyticsConstants.a.P("FirebaseConfig");
                ValueHolder4.M();
                loadStateFlow = firebaseRemoteConfigSource.loadStateFlow;
                // Re-reads the current value on each pass and loops until loadStateFlow.i returns
                // true for that value and FAILED.
                do {
                    current = loadStateFlow.getValue();
                } while (!loadStateFlow.i(current, FirebaseLoadConfigState.FAILED));
                return;
            case 1:
                thr.getClass();
                AnalyticsConstants.a.P("FirebaseConfig");
                ValueHolder4.M();
                loadStateFlow = firebaseRemoteConfigSource.loadStateFlow;
                do {
                    current = loadStateFlow.getValue();
                } while (!loadStateFlow.i(current, FirebaseLoadConfigState.FAILED));
                return;
            default:
                thr.getClass();
                AnalyticsConstants.a.P("FirebaseConfig");
                ValueHolder4.M();
                loadStateFlow = firebaseRemoteConfigSource.loadStateFlow;
                do {
                    current = loadStateFlow.getValue();
                } while (!loadStateFlow.i(current, FirebaseLoadConfigState.FAILED));
                // Only the default mode refetches after marking FAILED, so each failure in this
                // mode starts one more fetch.
                firebaseRemoteConfigSource.fetchConfig();
                return;
        }
    }
}
