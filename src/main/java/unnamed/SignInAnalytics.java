package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInMethod;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.property.LoginStatusProperty$LoginStatus;

import java.util.Map;

/**
 * Sends sign-in events through trackIfConsented and updates login-status user properties.
 */
public final class SignInAnalytics implements AppLauncher {
    public final AnalyticsClient tracker;
    public final AnalyticsSink2 userProperties;

    public SignInAnalytics(AnalyticsClient analyticsClient, AnalyticsSink2 analyticsSink2) {
        analyticsClient.getClass();
        analyticsSink2.getClass();
        this.tracker = analyticsClient;
        this.userProperties = analyticsSink2;
    }

    /**
     * Forced logout event. Empty ids are left out rather than sent blank, and a null argument
     * throws on length().
     */
    public final void a(String str, String str2, String str3) {
        AnalyticsEvent2 namedFlagKey = new NamedFlagKey("forced_logout", true);
        Map properties = namedFlagKey.properties;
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
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(namedFlagKey);
        LoginStatusProperty$LoginStatus status = LoginStatusProperty$LoginStatus.LoggedInGoogle;
        // Records the forced logout as the last login status, then tracks a second property built
        // from null.
        FlowUtils lastLoginStatusProperty = new FlowUtils("last_login_status", "logged_out_forced");
        ((AnalyticsTracker4) this.userProperties).track(lastLoginStatusProperty);
        ((AnalyticsTracker4) this.userProperties).track(new FlowUtils(null));
    }

    public final void trackEmailVerify(SignInSource signInSource, boolean z) {
        AnalyticsEvent2 actionEvent2 = new ActionEvent2("email_verify_action", true);
        actionEvent2.properties.put("source", signInSource.value);
        actionEvent2.properties.put("type", "code");
        // The success flag is sent as the string "true" or "false".
        actionEvent2.properties.put("is_successful", String.valueOf(z));
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(actionEvent2);
    }

    public final void trackLoginFailed(SignInSource signInSource, SignInMethod signInMethod, String str) {
        str.getClass();
        AnalyticsEvent2 actionEvent2 = new ActionEvent2("login_failed", true);
        actionEvent2.properties.put("source", signInSource.value);
        actionEvent2.properties.put("method", signInMethod.value);
        actionEvent2.properties.put("text_error", str);
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(actionEvent2);
    }

    /**
     * Ordinals 0, 1 and 2 map to Google, Apple and Email status; any other ordinal raises.
     * Reordering SignInMethod changes this mapping.
     */
    public final void trackLoginFinished(SignInSource signInSource, SignInMethod signInMethod, String str) {
        int ordinal = signInMethod.ordinal();
        LoginStatusProperty$LoginStatus status;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.raise();
                    return;
                }
                status = LoginStatusProperty$LoginStatus.LoggedInEmail;
            } else {
                status = LoginStatusProperty$LoginStatus.LoggedInApple;
            }
        } else {
            status = LoginStatusProperty$LoginStatus.LoggedInGoogle;
        }
        // User properties are updated before login_finished is sent.
        FlowUtils lastLoginStatusProperty = new FlowUtils("last_login_status", status.value);
        ((AnalyticsTracker4) this.userProperties).track(lastLoginStatusProperty);
        ((AnalyticsTracker4) this.userProperties).track(new FlowUtils(str));
        AnalyticsEvent2 actionEvent2 = new ActionEvent2("login_finished", true);
        actionEvent2.properties.put("source", signInSource.value);
        actionEvent2.properties.put("method", signInMethod.value);
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(actionEvent2);
    }

    public final void trackLoginStarted(SignInSource signInSource, SignInMethod signInMethod) {
        AnalyticsEvent2 actionEvent2 = new ActionEvent2("login_started", true);
        actionEvent2.properties.put("source", signInSource.value);
        actionEvent2.properties.put("method", signInMethod.value);
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(actionEvent2);
    }

    public final void trackTapLogin(SignInSource signInSource) {
        AnalyticsEvent2 actionEvent2 = new ActionEvent2("tap_login", true);
        actionEvent2.properties.put("source", signInSource.value);
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(actionEvent2);
    }

    /**
     * Every string must be non-null. A true z reports the user as anonymous.
     */
    public final void g(boolean z, String str, String str2, String str3, String str4) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        AnalyticsEvent2 screenShowEvent = new ScreenShowEvent("token_refresh", false);
        screenShowEvent.properties.put("request_id", str);
        screenShowEvent.properties.put("source", str2);
        screenShowEvent.properties.put("user_type", z ? "anonymous" : "logged_in");
        screenShowEvent.properties.put("jti", str3);
        screenShowEvent.properties.put("sub", str4);
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(screenShowEvent);
    }

    /**
     * Same fields as token_refresh, plus error_reason.
     */
    public final void h(String str, String str2, boolean z, String str3, String str4, String str5) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        AnalyticsEvent2 screenShowEvent = new ScreenShowEvent("token_refresh_error", false);
        screenShowEvent.properties.put("request_id", str);
        screenShowEvent.properties.put("source", str2);
        screenShowEvent.properties.put("user_type", z ? "anonymous" : "logged_in");
        screenShowEvent.properties.put("jti", str3);
        screenShowEvent.properties.put("sub", str4);
        screenShowEvent.properties.put("error_reason", str5);
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(screenShowEvent);
    }
}
