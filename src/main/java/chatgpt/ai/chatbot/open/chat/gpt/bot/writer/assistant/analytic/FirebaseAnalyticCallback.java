/*
 * A one-argument Kotlin callback for the host. Each call first runs ValueHolder4.broadcastHeld
 * with an empty argument array and always returns Unit. Only for a non-null string does it also
 * launch a coroutine in the host's scope that receives the host and that string.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ChatFragmentUtils;
import unnamed.FirebaseAnalyticsHost;
import unnamed.ValueHolder4;

public final class FirebaseAnalyticCallback implements Function1 {
    public final FirebaseAnalyticsHost owner;

    public FirebaseAnalyticCallback(FirebaseAnalyticsHost firebaseAnalyticsHost) {
        this.owner = firebaseAnalyticsHost;
    }

    @Override
    public final Object invoke(Object object) {
        String str = (String) object;
        Object[] objArr = new Object[0];
        ValueHolder4.broadcastHeld(objArr);
        if (str != null) {
            FirebaseAnalyticsHost firebaseAnalyticsHost = this.owner;
            ChatFragmentUtils.launch(firebaseAnalyticsHost.scope, null, null, new GeniusFirebaseAnalytic$1$1(firebaseAnalyticsHost, str, null), 3);
        }
        return Unit.INSTANCE;
    }
}
