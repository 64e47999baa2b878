/*
 * Each method builds one NamedFlagKey event with a fixed name, puts values from its arguments into
 * the event's params map (none for the handled-deeplink event), and hands it to the client's
 * trackIfConsented. Login, e-mail verification and forced-logout events are created with true as
 * second argument; token and deep-link events with false. The only state is the client, so methods
 * can be called in any order.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInMethod;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInSource;
import java.util.Map;

/**
 * Sends sign-in events through trackIfConsented.
 */
public final class SignInAnalytics extends AppLauncher {
    public final AnalyticsClient tracker;

    /**
     * A null client fails here with NullPointerException rather than at first use.
     */
    public SignInAnalytics(AnalyticsClient analyticsClient) {
        analyticsClient.getClass();
        this.tracker = analyticsClient;
    }

    /**
     * reason is always set, and each id is added only when non-empty, so ("r1", "", "s") sends
     * reason, request_id and sub but no jti. A null id throws NullPointerException from length().
     */
    public final void logForcedLogout(String requestId, String jti, String sub) {
        BaseAnalyticsEvent event = new NamedFlagKey("forced_logout", true);
        Map properties = event.params;
        properties.put("reason", "Invalid credentials");
        if (requestId.length() > 0) {
            properties.put("request_id", requestId);
        }
        if (jti.length() > 0) {
            properties.put("jti", jti);
        }
        if (sub.length() > 0) {
            properties.put("sub", sub);
        }
        this.tracker.trackIfConsented(event);
    }

    /**
     * is_successful goes out as the text "true" or "false", and type is always code.
     */
    public final void trackEmailVerify(SignInSource signInSource, boolean z) {
        BaseAnalyticsEvent actionEvent2 = new NamedFlagKey("email_verify_action", true);
        actionEvent2.params.put("source", signInSource.value);
        actionEvent2.params.put("type", "code");
        actionEvent2.params.put("is_successful", String.valueOf(z));
        this.tracker.trackIfConsented(actionEvent2);
    }

    public final void trackLoginFailed(SignInSource signInSource, SignInMethod signInMethod, String str) {
        // The error text must be non-null; it is sent as text_error next to source and method.
        str.getClass();
        BaseAnalyticsEvent actionEvent2 = new NamedFlagKey("login_failed", true);
        actionEvent2.params.put("source", signInSource.value);
        actionEvent2.params.put("method", signInMethod.value);
        actionEvent2.params.put("text_error", str);
        this.tracker.trackIfConsented(actionEvent2);
    }

    public final void trackLoginFinished(SignInSource signInSource, SignInMethod signInMethod, String str) {
        // Sends only source and method.
        BaseAnalyticsEvent actionEvent2 = new NamedFlagKey("login_finished", true);
        actionEvent2.params.put("source", signInSource.value);
        actionEvent2.params.put("method", signInMethod.value);
        this.tracker.trackIfConsented(actionEvent2);
    }

    public final void trackLoginStarted(SignInSource signInSource, SignInMethod signInMethod) {
        BaseAnalyticsEvent actionEvent2 = new NamedFlagKey("login_started", true);
        actionEvent2.params.put("source", signInSource.value);
        actionEvent2.params.put("method", signInMethod.value);
        this.tracker.trackIfConsented(actionEvent2);
    }

    public final void trackTapLogin(SignInSource signInSource) {
        BaseAnalyticsEvent actionEvent2 = new NamedFlagKey("tap_login", true);
        actionEvent2.params.put("source", signInSource.value);
        this.tracker.trackIfConsented(actionEvent2);
    }

    /**
     * Every string must be non-null. A true isAnonymous reports the user as anonymous.
     */
    public final void logTokenRefresh(boolean isAnonymous, String requestId, String source, String jti, String sub) {
        // All four strings are null-checked before the event is built, so a failed check sends
        // nothing.
        requestId.getClass();
        source.getClass();
        jti.getClass();
        sub.getClass();
        BaseAnalyticsEvent event = new NamedFlagKey("token_refresh", false);
        event.params.put("request_id", requestId);
        event.params.put("source", source);
        event.params.put("user_type", isAnonymous ? "anonymous" : "logged_in");
        event.params.put("jti", jti);
        event.params.put("sub", sub);
        this.tracker.trackIfConsented(event);
    }

    public final void logTokenRefreshError(String requestId, String source, boolean isAnonymous, String jti, String sub, String errorReason) {
        // Same checks and fields as logTokenRefresh, plus errorReason under error_reason; here
        // isAnonymous is the third argument.
        requestId.getClass();
        source.getClass();
        jti.getClass();
        sub.getClass();
        errorReason.getClass();
        BaseAnalyticsEvent event = new NamedFlagKey("token_refresh_error", false);
        event.params.put("request_id", requestId);
        event.params.put("source", source);
        event.params.put("user_type", isAnonymous ? "anonymous" : "logged_in");
        event.params.put("jti", jti);
        event.params.put("sub", sub);
        event.params.put("error_reason", errorReason);
        this.tracker.trackIfConsented(event);
    }

    /** A deep link arrived (its refresh token left out). */
    public final void logDeepLinkReceived(String deeplink) {
        // The value is stored as given, with no null check.
        BaseAnalyticsEvent event = new NamedFlagKey("deeplink_received", false);
        event.params.put("deeplink", deeplink);
        this.tracker.trackIfConsented(event);
    }

    /** A login link's refresh token was taken for an automatic sign-in. */
    public final void logLoginTokenDeeplinkHandled() {
        // The event carries no params, only its name.
        this.tracker.trackIfConsented(new NamedFlagKey("login_token_deeplink_handled", false));
    }
}
