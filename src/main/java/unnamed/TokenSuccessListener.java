/*
 * Success callback for Firebase Messaging tasks, with kind picking the handling. Kind 0 takes a
 * PendingResult and schedules it with delay 0 when messaging.e.d() holds, its operations queue is
 * not empty, and it is not already scheduled. Other kinds take a CloudMessage, process its intent,
 * then register a kind 1 listener for the next proxied notification data.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenSuccessListener implements OnSuccessListener {
    public final int kind;
    public final FirebaseMessaging messaging;

    public TokenSuccessListener(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                PendingResult pendingResult = (PendingResult) obj;
                if (this.messaging.e.d() && pendingResult.operations.peek() != null) {
                    boolean scheduled;
                    synchronized (pendingResult) {
                        scheduled = pendingResult.scheduled;
                    }
                    if (!scheduled) {
                        pendingResult.schedule(0L);
                    }
                }
                return;
            default:
                CloudMessage cloudMessage = (CloudMessage) obj;
                // A null message skips processing and chains no further listener.
                if (cloudMessage != null) {
                    Checks.processIntent(cloudMessage.getIntent());
                    ((Rpc) this.messaging.c.c).getProxiedNotificationData().addOnSuccessListener(this.messaging.f, new TokenSuccessListener(this.messaging, 1));
                }
                return;
        }
    }
}
