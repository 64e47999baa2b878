/*
 * Reports billing failures to analytics. Each log method turns an optional numeric billing
 * response code into a readable name with billingErrorCodeName and builds a NamedFlagKey event. It
 * fills the event's params map with "error", "error_code" and, for banner and trial errors,
 * "banner_type", then hands the finished event to AnalyticsClient.trackIfConsented. All params are
 * put in place before that call, because the event object itself is what gets passed.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerErrorType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.PremiumCheckErrorType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.PurchaseErrorType;

import java.util.Map;

public final class BillingErrorTracker implements PurchaseStore {
    public final AnalyticsClient analyticsTracker;

    public BillingErrorTracker(AnalyticsClient analyticsClient) {
        // Calling getClass rejects a null client with NullPointerException at construction rather
        // than on the first log call.
        analyticsClient.getClass();
        this.analyticsTracker = analyticsClient;
    }

    /**
     * Maps a code to its name: 12 is checked before the switch, -3 through 8 have fixed names, and
     * any other value comes back as its decimal text, so 42 gives "42" and -4 gives "-4".
     */
    public static String billingErrorCodeName(int i) {
        if (i == 12) {
            return "NETWORK_ERROR";
        }
        switch (i) {
            case -3:
                return "SERVICE_TIMEOUT";
            case -2:
                return "FEATURE_NOT_SUPPORTED";
            case -1:
                return "SERVICE_DISCONNECTED";
            case 0:
                return "OK";
            case 1:
                return "USER_CANCELED";
            case 2:
                return "SERVICE_UNAVAILABLE";
            case 3:
                return "BILLING_UNAVAILABLE";
            case 4:
                return "ITEM_UNAVAILABLE";
            case 5:
                return "DEVELOPER_ERROR";
            case 6:
                return "ERROR";
            case 7:
                return "ITEM_ALREADY_OWNED";
            case 8:
                return "ITEM_NOT_OWNED";
            default:
                return String.valueOf(i);
        }
    }

    public final void logBannerError(BannerType bannerType, BannerErrorType bannerErrorType, Integer num) {
        // A null bannerType makes the whole call a no-op, so no event is sent.
        if (bannerType != null) {
            // A null code is put into the map as a null "error_code" rather than skipped; num 1
            // gives "USER_CANCELED".
            String billingErrorCodeName = num != null ? billingErrorCodeName(num.intValue()) : null;
            BaseAnalyticsEvent builderWrapper = new NamedFlagKey("billing_banner_error", true);
            String error = bannerErrorType.value;
            Map params = builderWrapper.params;
            params.put("error", error);
            params.put("error_code", billingErrorCodeName);
            params.put("banner_type", bannerType.value);
            this.analyticsTracker.trackIfConsented(builderWrapper);
        }
    }

    public final void logPremiumCheckError(PremiumCheckErrorType premiumCheckErrorType, Integer num) {
        String billingErrorCodeName = num != null ? billingErrorCodeName(num.intValue()) : null;
        BaseAnalyticsEvent builderWrapper = new NamedFlagKey("billing_premium_check_error", true);
        String error = premiumCheckErrorType.value;
        Map params = builderWrapper.params;
        params.put("error", error);
        params.put("error_code", billingErrorCodeName);
        this.analyticsTracker.trackIfConsented(builderWrapper);
    }

    public final void logPurchaseError(PurchaseErrorType purchaseErrorType, Integer num) {
        String billingErrorCodeName = num != null ? billingErrorCodeName(num.intValue()) : null;
        BaseAnalyticsEvent builderWrapper = new NamedFlagKey("billing_purchase_error", true);
        String error = purchaseErrorType.value;
        Map params = builderWrapper.params;
        params.put("error", error);
        params.put("error_code", billingErrorCodeName);
        this.analyticsTracker.trackIfConsented(builderWrapper);
    }

    /**
     * Unlike logBannerError, bannerType is read without a null check, so it must be non-null here.
     */
    public final void logTrialCheckError(BannerType bannerType, PremiumCheckErrorType premiumCheckErrorType, Integer num) {
        String billingErrorCodeName = num != null ? billingErrorCodeName(num.intValue()) : null;
        BaseAnalyticsEvent builderWrapper = new NamedFlagKey("billing_trial_check_error", true);
        String error = premiumCheckErrorType.value;
        Map params = builderWrapper.params;
        params.put("error", error);
        params.put("error_code", billingErrorCodeName);
        params.put("banner_type", bannerType.value);
        this.analyticsTracker.trackIfConsented(builderWrapper);
    }
}
