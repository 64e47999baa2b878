/*
 * Runnable whose work is chosen by kind and applied to a payload of the matching type, so kind and
 * payload must agree or a cast fails. Kinds 3 and 4 persist user-id and key changes. Each checks
 * and unmarks its AtomicMarkableReference under a lock, and then writes to the file store outside
 * the lock only if the mark was set, so a run with nothing new writes nothing. The other kinds
 * relayout a text field, relaunch a fragment's collection job, apply an input update, finish a
 * slow intent task, or queue work on a serial executor.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.LifecycleUtils;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean z = false;
        String str = null;
        Map map = null;
        switch (this.kind) {
            case 0:
                TextInputLayout layout = (TextInputLayout) this.payload;
                int[][] states = TextInputLayout.q1;
                layout.d.requestLayout();
                return;
            case 1:
                TrendCollectionFragment fragment = (TrendCollectionFragment) this.payload;
                // The fragment's view lifecycle owner is only available while it has a view, so
                // without one nothing is relaunched.
                if (fragment.getView() != null) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    // The old job is passed in and the returned job replaces it, so collectionJob
                    // names the most recent launch.
                    fragment.collectionJob = LifecycleUtils.relaunch(viewLifecycleOwner, fragment.collectionJob,
                            new TrendCollectionAction(fragment, 5));
                    return;
                }
                return;
            case 2:
                UserInputV2View.applyUpdate((UserInputUpdate) this.payload);
                return;
            case 3:
                UserIdStore userIdStore = (UserIdStore) this.payload;
                synchronized (userIdStore.userIdReference) {
                    // Checking, reading and unmarking happen under one lock on the reference, so
                    // two runs cannot both act on the same mark.
                    if (((AtomicMarkableReference) userIdStore.userIdReference).isMarked()) {
                        str = (String) ((AtomicMarkableReference) userIdStore.userIdReference).getReference();
                        ((AtomicMarkableReference) userIdStore.userIdReference).set(str, false);
                        z = true;
                    }
                }
                // The file write happens outside the lock and uses the id captured inside it.
                if (z) {
                    ((MetadataFileStore) userIdStore.fileStore).writeUserId((String) userIdStore.sessionId, str);
                    return;
                }
                return;
            case 4:
                KeysStore keysStore = (KeysStore) this.payload;
                ((AtomicReference) keysStore.pendingWrite).set(null);
                synchronized (keysStore) {
                    if (((AtomicMarkableReference) keysStore.keysReference).isMarked()) {
                        KeyValueMap keyValueMap = (KeyValueMap) ((AtomicMarkableReference) keysStore.keysReference).getReference();
                        synchronized (keyValueMap) {
                            // The entries are copied under the map's own lock into an unmodifiable
                            // snapshot, so later changes to the map do not alter what gets
                            // written.
                            map = Collections.unmodifiableMap(new HashMap(keyValueMap.entries));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) keysStore.keysReference;
                        // The same KeyValueMap stays in place; only its mark is cleared.
                        atomicMarkableReference.set((KeyValueMap) atomicMarkableReference.getReference(), false);
                    }
                }
                if (map != null) {
                    UserIdStore owner = (UserIdStore) keysStore.owner;
                    ((MetadataFileStore) owner.fileStore).writeKeys((String) owner.sessionId, map, keysStore.isInternal);
                    return;
                }
                return;
            case 5:
                IntentTaskSource intentTask = (IntentTaskSource) this.payload;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                // After the warning, the intent's task is completed with null, so anything waiting
                // on it can go on.
                intentTask.taskSource.trySetResult(null);
                return;
            default:
                TextGlyphs glyphs = (TextGlyphs) this.payload;
                ((SerialExecutor) glyphs.executor).execute(new QueuedTask(glyphs, 11));
                return;
        }
    }
}
