package unnamed

/*
 * The analytics trackers the settings screen is given. Each is a small holder of the analytics
 * client (SourceHolderFactory, AnalyticsDeviceInfo, AppVersionProviderImpl, ThemeProviderImpl,
 * FollowUpTrackerImpl); the screens reach the client through it.
 */

interface AnalyticsTracker2

interface DeviceInfoProvider

interface AppVersionProvider

interface ThemeProvider

interface FollowUpTracker

/** Reports the follow-up questions switch. */
class FollowUpTrackerImpl(val eventTracker: AnalyticsClient) : FollowUpTracker

/** The settings' tone of voice store (DataRepositoryImpl). */
interface SettingsProvider


