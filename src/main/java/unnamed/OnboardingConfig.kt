package unnamed

import android.content.Context

/**
 * Which onboarding a new user sees: an in-build one (a web page packed in the app's assets under
 * onboarding/<name>/index.html, shown by InBuildOnboardingFragment) when the app carries one, else
 * the system onboarding (MainOnboardingFragment).
 */
class OnboardingConfig(private val context: Context) {
    fun onboardingValue(): OnboardingValue {
        val name = context.assets.list("onboarding")?.firstOrNull { name ->
            context.assets.list("onboarding/$name")?.contains("index.html") == true
        }
        return if (name == null) EmptyValue else InBuildValue(name)
    }
}

sealed interface OnboardingValue

object EmptyValue : OnboardingValue

data class InBuildValue(val value: String) : OnboardingValue
