/*
 * Sends a snapshot of the user's plan, credits, settings and remote-config experiment values to
 * analytics. The single suspend entry point reads from the view model's user info, settings
 * provider, banner repository, theme settings and experiment holder. Each value goes out as a
 * separate track call, in a fixed order. Many config strings are replaced by defaults such as "No
 * Value", "0" or "Version_A" when empty, so those properties are never blank. Two private helpers
 * at the end format the install time and the current time as year.month.day strings.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import android.content.Context
import android.content.pm.PackageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import unnamed.AnalyticsBooleanProperty
import unnamed.AnalyticsEvent
import unnamed.AnalyticsIdProperty
import unnamed.AnalyticsProperty
import unnamed.AppStartBannerProperty
import unnamed.SharedPrefs
import unnamed.hasPaidAccess
import unnamed.isPro
import unnamed.themeModeName

class UserPropertiesPremiumCombiner(
    private val viewModel: MainActivityViewModel
) {

    /**
     * Reads every value afresh on each call. Any lookup that throws ends the method, so the track
     * calls after it are not sent.
     */
    suspend operator fun invoke(status: PremiumStatus, canOfferPremium: Boolean) {

        // Credits state is sent paired with the pro flag here, and on its own by the next call.
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                viewModel.userInfoLazy.value.creditsState.value,
                status.isPro()
            )
        )

        viewModel.analyticsSink().track(AnalyticsProperty(viewModel.userInfoLazy.value.creditsState.value))

        // Pro users report "Pro" instead of a number. Other users send the stored Long limit
        // narrowed to Int and written as text, e.g. 30 becomes "30".
        viewModel.analyticsSink().track(
            AnalyticsProperty("\u0441redit_limit",
                viewModel.userInfoLazy.value.preferences.config.getLong(SharedPrefs.CREDIT_LIMIT).toInt()
                    .let { creditLimit ->
                        if (status.isPro()) {
                            "Pro"
                        } else {
                            creditLimit.toString()
                        }
                    }
            )
        )

        // An empty config string becomes "No Value".
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "text_to_image_test",
                viewModel.settingsProvider().config.getString(SharedPrefs.TEXT_TO_IMAGE_TEST)
                    .ifEmpty { "No Value" })
        )

        // Which onboarding key is read depends on whether the theme settings' context has paid
        // access. The Long is sent as integer text, e.g. 2 gives "2".
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "onboarding",
                viewModel.settingsProvider().let { settings ->
                    when (hasPaidAccess(viewModel.themeSettingsLazy.value.context)) {
                        true -> settings.config.getLong(SharedPrefs.ONBOARDING_PREMIUM)
                        false -> settings.config.getLong(SharedPrefs.ONBOARDING_FREE)
                    }
                }.toInt().toString()
            )
        )

        // Sends only the URL of the onboarding zip banner that the repository resolves.
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "onboarding_banner_zip_url",
                viewModel.fbBannerRepository.value.resolveBanner(FbBannerKey.BANNER_KEY_ONBOARDING_ZIP_URL).url
            )
        )

        // The token setting is narrowed from Long to Int before sending.
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "PDF_16k_tokens",
                viewModel.settingsProvider().config.getLong(SharedPrefs.PDF_16K_TOKENS).toInt()
            )
        )

        // An empty salt value is replaced by "0" before it is tracked as the ID property.
        val result = viewModel.settingsProvider().salt()
        viewModel.analyticsSink().track(AnalyticsIdProperty(result.value.ifEmpty { "0" }))

        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "text_to_image_onboarding_test",
                viewModel.settingsProvider().config.getBoolean(SharedPrefs.TEXT_TO_IMAGE_ONBOARDING_TEST)
            )
        )

        // The boolean is sent as the text "true" or "false".
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "custombot",
                viewModel.settingsProvider().config.getBoolean(SharedPrefs.CUSTOMBOT).toString()
            )
        )

        // Availability comes from a settings method rather than a raw config key.
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "rate_answer_popup",
                viewModel.settingsProvider().isRateAvailable()
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "rate_image",
                viewModel.settingsProvider().config.getBoolean(SharedPrefs.RATE_IMAGE)
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "input_limit",
                viewModel.settingsProvider().inputLimit().value
            )
        )

        // The minute count is turned into a Duration and back, so an ordinary value such as 10 is
        // reported as "10".
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "voice_daily_limits",
                viewModel.settingsProvider().config.getLong(SharedPrefs.KEY_VOICE_DAILY_LIMITS)
                    .let { minutes ->
                        try {
                            // Duration.ofMinutes throws ArithmeticException when minutes times
                            // sixty overflows a Long, e.g. for Long.MAX_VALUE.
                            Duration.ofMinutes(minutes)
                        } catch (e: Exception) {
                            // Out-of-range values fall back to five minutes
                            Duration.ofMinutes(5L)
                        }
                    }
                    .toMinutes().toString()
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "iam_enabled",
                viewModel.settingsProvider().config.getBoolean(SharedPrefs.IAM_ENABLED).toString()
            )
        )

        // A positive count is sent as its number, e.g. 3 gives "3". Zero or a negative count is
        // sent as "Control".
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "Followup_questions", viewModel.settingsProvider().suggestsOnCompleted()
                    .takeIf { it > 0 }?.toString() ?: "Control"
            )
        )

        // The experiment value is sent through its toString form.
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "ab_followup_questions",
                viewModel.settingsProvider().abFollowupQuestions().toString()
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "ab_assistants_redesign",
                viewModel.settingsProvider().abAssistantsRedesign()
                    .toString()
            )
        )

        // An empty config string falls back to "Version_A".
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "ab_new_discover",
                viewModel.settingsProvider().config.getString(SharedPrefs.AB_NEW_DISCOVER).ifEmpty { "Version_A" }
            )
        )

        // Reads the flag's current value once; later changes are only reported when this method
        // runs again.
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "one_tab_feature",
                viewModel.chatExperimentHolder.value.oneTabFeatureEnabled.value
            )
        )

        // Sends the description of the subscription manager data, not the data object itself.
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "ab_limits_testing",
                viewModel.settingsProvider().getSubscriptionManagerData().description
            )
        )

        // Reports the result of featureUsed() on the generative fill config.
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "inpainting_feature",
                viewModel.settingsProvider().getGenerativeFillConfig().featureUsed()
            )
        )

        // Takes the current theme mode once and sends the enum name of its themeModeName() result.
        val themeMode: ThemeMode = viewModel.themeSettingsLazy.value.themeModeFlow.value
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "theme_mode",
                themeMode.themeModeName().name
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "deepsearch_availability",
                viewModel.settingsProvider().config.getBoolean(SharedPrefs.DEEP_SEARCH_AVAILABILITY)
            )
        )

        // Only the size of the chat history setting is sent.
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "user_context_size",
                viewModel.settingsProvider().getChatHistorySize().size
            )
        )

        // An empty string falls back to "no".
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "and_suggests_prod",
                viewModel.settingsProvider().config.getString(SharedPrefs.AND_SUGGESTS_PROD)
                    .ifEmpty { "no" }
            )
        )

        // An empty string falls back to "0".
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "suggests_compact_feature",
                viewModel.settingsProvider().config.getString(SharedPrefs.SUGGESTS_COMPACT_FEATURE)
                    .ifEmpty { "0" }
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "study_mode_enabled",
                viewModel.settingsProvider().config.getBoolean(SharedPrefs.STUDY_MODE_ENABLED).toString()
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "first_hint", viewModel.settingsProvider().config.getBoolean(SharedPrefs.FIRST_HINT).toString()
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "multi_image_mode",
                viewModel.settingsProvider().getMultiImageModeEnabled().toString()
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "tab_bar_testing",
                viewModel.settingsProvider().getTabBarConfig().description
            )
        )

        // Unlike the keys above, this string and the next are sent without any fallback.
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "free_selling_point",
                viewModel.settingsProvider().config.getString(SharedPrefs.FREE_SELLING_POINT)
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "pro_selling_point",
                viewModel.settingsProvider().config.getString(SharedPrefs.PRO_SELLING_POINT)
            )
        )

        // The app-start banner flag goes through its own property type, which takes no name
        // argument.
        viewModel.analyticsSink().track(
            AppStartBannerProperty(
                viewModel.settingsProvider().config.getBoolean(SharedPrefs.INTERSTITIAL_APP_START_BANNER)
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "new_tov_prod",
                viewModel.settingsProvider().newTovProd().toString()
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "watermark_enabled",
                viewModel.settingsProvider().watermarkEnabled()
                    .toString()
            )
        )

        // Memory state uses the boolean property type, with no conversion to text.
        viewModel.analyticsSink().track(
            AnalyticsBooleanProperty(
                "memory_enabled",
                viewModel.settingsProvider().isMemoryEnabled()
            )
        )

        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "v4_stream",
                viewModel.settingsProvider().config.getBoolean(SharedPrefs.V4_STREAM)
            )
        )

        // The Long is sent as is, without the Int narrowing used for the token setting.
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                "memory_validation",
                viewModel.settingsProvider().config.getLong(SharedPrefs.MEMORY_VALIDATION)
            )
        )

        // Response tone is read through settingsProviderLazy rather than settingsProvider() and
        // sent as an unnamed property.
        viewModel.analyticsSink().track(
            AnalyticsProperty(
                viewModel.settingsProviderLazy.value.responseTone().value
            )
        )

        // The first-install time is formatted by the helpers below.
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "Installation_Date",
                viewModel.applicationContext.installationDate().formattedDate()
            )
        )

        // A new Date is created on each call, so this records the time this method runs.
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "Last_open_Date", Date().formattedDate()
            )
        )

        // Locale.ROOT keeps the upper-casing independent of the device locale's casing rules, e.g.
        // "en" becomes "EN".
        viewModel.analyticsSink().track(
            AnalyticsEvent(
                "Device_language",
                Locale.getDefault().language.uppercase(Locale.ROOT)
            )
        )
    }

}

// Falls back to the current time when the package info cannot be found
private fun Context.installationDate(): Date {
    val firstInstallTime = try {
        // Flags 0 request no extra package details; firstInstallTime is in milliseconds since the
        // epoch.
        packageManager.getPackageInfo(packageName, 0).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        System.currentTimeMillis()
    }
    // Both branches give epoch milliseconds, so the Date is built the same way either way.
    return Date(firstInstallTime)
}

/**
 * A new formatter is created per call, so no SimpleDateFormat instance is shared. It uses the
 * default time zone, and Locale.US keeps the digits ASCII.
 */
private fun Date.formattedDate(): String = SimpleDateFormat("yyyy.MM.dd", Locale.US).format(this)
