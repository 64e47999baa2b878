/*
 * Analytics event for a tap on the web app settings, exposed as one shared constant with batch set
 * to false.
 */
package unnamed;

public final class WebAppSettingsTapEvent extends BaseAnalyticsEvent {

    public static final WebAppSettingsTapEvent webAppSettingsTap = new WebAppSettingsTapEvent("web_app_settings_tap", false);

    public WebAppSettingsTapEvent(String name, boolean batch) {
        super(name, batch);
    }
}
