/*
 * Builds parameter maps from a banner id, placement, status and product and fans each banner
 * action out to several sinks. Close, show, subscribe-pressed and purchase-success events go
 * through the consent check with capitalized keys such as "BannerID" and the raw placement value.
 * Show, purchase success and trial conversion also send lowercase snake_case parameters to
 * AppsFlyer, with the ONBOARDING placement renamed to "onboarding" and null values dropped.
 * Purchase success reaches the most sinks, and trial conversion goes to Firebase directly rather
 * than through the consent check.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent.Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker.Status;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.qonversion.android.sdk.Qonversion;
import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.base.TTBaseEvent;
import com.tiktok.appevents.contents.TTPurchaseEvent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;

/**
 * Sends banner and purchase events to several sinks: the consent-gated analytics client,
 * AppsFlyer, the Firebase tracker, Qonversion and TikTok.
 */
public final class BannerEventTracker implements BannerTracking {

    /**
     * Receives the NamedFlagKey and ActionEvent2 events, always through trackIfConsented.
     */
    public final AnalyticsClient eventSender;

    // AppsFlyer's events go to the SDK with the app's context (AppsFlyerAnalytics, which starts the SDK, is out of the build).
    public final Context appsFlyerContext;

    /**
     * Gets InternalPurchaseEvent and the trial event through track directly, with no consent call.
     */
    public final FirebaseTracker eventBus;

    public BannerEventTracker(AnalyticsClient eventSender, Context appsFlyerContext, FirebaseTracker eventBus) {
        this.eventSender = eventSender;
        this.appsFlyerContext = appsFlyerContext;
        this.eventBus = eventBus;
    }

    public void trackBannerClose(String bannerId, PlacementId placementId, Status status) {
        String placement = placementId.value;
        BaseAnalyticsEvent event = new NamedFlagKey("event_banner_close", true);
        event.params.put("BannerID", bannerId);
        event.params.put("Placement_id", placement);
        event.params.put("status", status.value);
        this.eventSender.trackIfConsented(event);
    }

    public void trackBannerShow(String bannerId, PlacementId placementId, Status status) {
        String placement = placementId.value;
        BaseAnalyticsEvent event = new NamedFlagKey("event_banner_show", true);
        event.params.put("BannerID", bannerId);
        event.params.put("Placement_id", placement);
        event.params.put("status", status.value);
        this.eventSender.trackIfConsented(event);
        // Only AppsFlyer sees "onboarding" for the ONBOARDING placement; every other placement
        // keeps its value.
        String placementName = placementId == PlacementId.ONBOARDING ? "onboarding" : placement;
        LinkedHashMap params = new LinkedHashMap();
        params.put("banner_id", bannerId);
        params.put("placement_id", placementName);
        // Copies only entries whose value is non-null, in insertion order, so a null bannerId is
        // left out of the AppsFlyer event instead of being sent.
        LinkedHashMap nonNullParams = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            if (entry.getValue() != null) {
                nonNullParams.put(entry.getKey(), entry.getValue());
            }
        }
        AppsFlyerLib.getInstance().logEvent(this.appsFlyerContext, "show_banner", nonNullParams);
    }

    public void trackSubscribePressed(Status status, PlacementId placementId, String bannerId, String productId) {
        String placement = placementId.value;
        BaseAnalyticsEvent event = new NamedFlagKey("event_banner_subscribe_pressed", true);
        event.params.put("BannerID", bannerId);
        event.params.put("Placement_id", placement);
        event.params.put("ProductID", productId);
        event.params.put("status", status.value);
        this.eventSender.trackIfConsented(event);
    }

    public void trackPurchaseSuccess(String bannerId, PlacementId placementId, Status status, String productId, String price, String currencyCode) {
        String placement = placementId.value;
        PlacementId onboarding = PlacementId.ONBOARDING;
        // The internal purchase event is tracked on Firebase only for placements other than
        // onboarding.
        if (placementId != onboarding) {
            this.eventBus.track(InternalPurchaseEvent.INTERNAL_PURCHASE);
        }
        BaseAnalyticsEvent event = new NamedFlagKey("event_purchase_success", true);
        event.params.put("BannerID", bannerId);
        event.params.put("Placement_id", placement);
        event.params.put("ProductID", productId);
        event.params.put("status", status.value);
        this.eventSender.trackIfConsented(event);
        // In the "all_subs" AppsFlyer event, price and revenue are fixed at 0.0 and currencyCode
        // is passed as given; the price argument is used only by the TikTok events.
        Pair[] subscribePairs = new Pair[5];
        Double zero = 0.0;
        subscribePairs[0] = new Pair<>("af_content_id", productId);
        subscribePairs[1] = new Pair<>("af_price", zero);
        subscribePairs[2] = new Pair<>("af_currency", currencyCode);
        subscribePairs[3] = new Pair<>("af_revenue", zero);
        subscribePairs[4] = new Pair<>("af_content_type", "subs");
        Map subscribeParams = kotlin.collections.MapsKt.mapOf(subscribePairs);
        AppsFlyerLib.getInstance().logEvent(this.appsFlyerContext, "all_subs", subscribeParams);
        timber.log.Timber.d("purchase success " + productId);
        // Asks Qonversion to sync purchases after each reported success.
        Qonversion.Companion.getSharedInstance().syncPurchases();
        TikTokBusinessSdk.trackTTEvent(TTBaseEvent.newBuilder("Subscribe").build());
        // TikTok gets a generic "Subscribe" event first, then a purchase event that sends price as
        // both value and price, with quantity 1.
        TikTokBusinessSdk.trackTTEvent(TTPurchaseEvent.newBuilder().addProperty("currency", currencyCode).addProperty("value", price).addProperty("content_id", productId).addProperty("price", price).addProperty("quantity", 1).addProperty("content_type", "subs").build());
        // placement is renamed only after the consent-gated event has already sent the raw value,
        // so only the AppsFlyer map sees "onboarding".
        if (placementId == onboarding) {
            placement = "onboarding";
        }
        LinkedHashMap params = new LinkedHashMap();
        params.put("banner_id", bannerId);
        params.put("placement_id", placement);
        params.put("product_id", productId);
        LinkedHashMap nonNullParams = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            if (entry.getValue() != null) {
                nonNullParams.put(entry.getKey(), entry.getValue());
            }
        }
        AppsFlyerLib.getInstance().logEvent(this.appsFlyerContext, "purchase_success", nonNullParams);
    }

    public void trackTapProBanner(Source source) {
        // Sent as "tap_max_banner" with just the source value and no banner or placement
        // parameters.
        BaseAnalyticsEvent actionEvent = new ActionEvent2("tap_max_banner", true);
        String sourceValue = source.value;
        actionEvent.params.put("source", sourceValue);
        this.eventSender.trackIfConsented(actionEvent);
    }

    public void trackTrialConversion(Status status, PlacementId placementId, String bannerId, String productId) {
        String placement = placementId.value;
        // The Firebase trial map includes status, while the AppsFlyer map built below does not.
        MapBuilder builder = new MapBuilder();
        builder.put("banner_id", bannerId);
        builder.put("placement_id", placement);
        builder.put("product_id", productId);
        builder.put("status", status.value);
        Map trialParams = builder.build();
        AnalyticsEventBase trialEvent = new AnalyticsEventBase("purchase_trial_active", trialParams);
        this.eventBus.track(trialEvent);
        String placementName = placementId == PlacementId.ONBOARDING ? "onboarding" : placement;
        LinkedHashMap params = new LinkedHashMap();
        params.put("banner_id", bannerId);
        params.put("placement_id", placementName);
        params.put("product_id", productId);
        LinkedHashMap nonNullParams = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            if (entry.getValue() != null) {
                nonNullParams.put(entry.getKey(), entry.getValue());
            }
        }
        // AppsFlyer gets the same event name that Firebase received above.
        AppsFlyerLib.getInstance().logEvent(this.appsFlyerContext, "purchase_trial_active", nonNullParams);
    }
}
