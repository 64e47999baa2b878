/*
 * Reacts to a Play Billing in-app message result by refreshing subscription purchases and running
 * a follow-up coroutine on the billing service's scope. Only result code 1 triggers this; any
 * other code is ignored.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.QueryPurchasesParams;

import unnamed.ChatFragmentUtils;
import unnamed.MultiplexedCallback;

public final class GracePeriodMessageListener implements InAppMessageResponseListener {

    public final BillingClient billingClient;

    public final GeniusGoogleBillingService billingService;

    public GracePeriodMessageListener(BillingClient billingClient, GeniusGoogleBillingService billingService) {
        this.billingClient = billingClient;
        this.billingService = billingService;
    }

    @Override
    public final void onInAppMessageResponse(InAppMessageResult inAppMessageResult) {
        if (inAppMessageResult.getResponseCode() == 1) {
            QueryPurchasesParams build = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            build.getClass();
            // The purchase query is asynchronous and its callback gets the message result and the
            // billing service, while the coroutine below is launched at once without waiting for
            // the query.
            this.billingClient.queryPurchasesAsync(build, new MultiplexedCallback(13, inAppMessageResult, this.billingService));
            GeniusGoogleBillingService geniusGoogleBillingService = this.billingService;
            ChatFragmentUtils.launch(geniusGoogleBillingService.scope, null, null, new GeniusGoogleBillingService$showInAppMessageAboutGracePeriod$2$1$2(geniusGoogleBillingService, null), 3);
        }
    }
}
