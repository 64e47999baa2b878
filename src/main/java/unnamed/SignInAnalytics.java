package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInMethod;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInSource;
import java.util.Map;

/**
 * Sends sign-in events through trackIfConsented.
 */
public final class SignInAnalytics extends AppLauncher {
    public final AnalyticsClient tracker;

    public SignInAnalytics(AnalyticsClient analyticsClient) {
        analyticsClient.getClass();
        this.tracker = analyticsClient;
    }

    /**
     * Forced logout event. Empty ids are left out rather than sent blank, and a null argument
     * throws on length().
     */
    public final void logForcedLogout(String str, String str2, String str3) {
        AnalyticsEvent2 namedFlagKey = new NamedFlagKey("forced_logout", true);
        Map properties = namedFlagKey.params;
        properties.put("reason", "Invalid credentials");
        if (str.length() > 0) {
            properties.put("request_id", str);
        }
        if (str2.length() > 0) {
            properties.put("jti", str2);
        }
        if (str3.length() > 0) {
            properties.put("sub", str3);
        }
        this.tracker.trackIfConsented(namedFlagKey);
    }

    public final void trackEmailVerify(SignInSource signInSource, boolean z) {
        AnalyticsEvent2 actionEvent2 = new NamedFlagKey("email_verify_action", true);
        actionEvent2.params.put("source", signInSource.value);
        actionEvent2.params.put("type", "code");
        // The success flag is sent as the string "true" or "false".
        actionEvent2.params.put("is_successful", String.valueOf(z));
        this.tracker.trackIfConsented(actionEvent2);
    }

    public final void trackLoginFailed(SignInSource signInSource, SignInMethod signInMethod, String str) {
        str.getClass();
        AnalyticsEvent2 actionEvent2 = new NamedFlagKey("login_failed", true);
        actionEvent2.params.put("source", signInSource.value);
        actionEvent2.params.put("method", signInMethod.value);
        actionEvent2.params.put("text_error", str);
        this.tracker.trackIfConsented(actionEvent2);
    }

    public final void trackLoginFinished(SignInSource signInSource, SignInMethod signInMethod, String str) {
        AnalyticsEvent2 actionEvent2 = new NamedFlagKey("login_finished", true);
        actionEvent2.params.put("source", signInSource.value);
        actionEvent2.params.put("method", signInMethod.value);
        this.tracker.trackIfConsented(actionEvent2);
    }

    public final void trackLoginStarted(SignInSource signInSource, SignInMethod signInMethod) {
        AnalyticsEvent2 actionEvent2 = new NamedFlagKey("login_started", true);
        actionEvent2.params.put("source", signInSource.value);
        actionEvent2.params.put("method", signInMethod.value);
        this.tracker.trackIfConsented(actionEvent2);
    }

    public final void trackTapLogin(SignInSource signInSource) {
        AnalyticsEvent2 actionEvent2 = new NamedFlagKey("tap_login", true);
        actionEvent2.params.put("source", signInSource.value);
        this.tracker.trackIfConsented(actionEvent2);
    }

    /**
     * Every string must be non-null. A true z reports the user as anonymous.
     */
    public final void logTokenRefresh(boolean z, String str, String str2, String str3, String str4) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        AnalyticsEvent2 screenShowEvent = new NamedFlagKey("token_refresh", false);
        screenShowEvent.params.put("request_id", str);
        screenShowEvent.params.put("source", str2);
        screenShowEvent.params.put("user_type", z ? "anonymous" : "logged_in");
        screenShowEvent.params.put("jti", str3);
        screenShowEvent.params.put("sub", str4);
        this.tracker.trackIfConsented(screenShowEvent);
    }

    /**
     * Same fields as token_refresh, plus error_reason.
     */
    public final void logTokenRefreshError(String str, String str2, boolean z, String str3, String str4, String str5) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        AnalyticsEvent2 screenShowEvent = new NamedFlagKey("token_refresh_error", false);
        screenShowEvent.params.put("request_id", str);
        screenShowEvent.params.put("source", str2);
        screenShowEvent.params.put("user_type", z ? "anonymous" : "logged_in");
        screenShowEvent.params.put("jti", str3);
        screenShowEvent.params.put("sub", str4);
        screenShowEvent.params.put("error_reason", str5);
        this.tracker.trackIfConsented(screenShowEvent);
    }

    /** A deep link arrived (its refresh token left out). */
    public final void logDeepLinkReceived(String deeplink) {
        AnalyticsEvent2 event = new NamedFlagKey("deeplink_received", false);
        event.params.put("deeplink", deeplink);
        this.tracker.trackIfConsented(event);
    }

    /** A login link's refresh token was taken for an automatic sign-in. */
    public final void logLoginTokenDeeplinkHandled() {
        this.tracker.trackIfConsented(new NamedFlagKey("login_token_deeplink_handled", false));
    }
}
