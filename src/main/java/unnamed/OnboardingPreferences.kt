package unnamed

/** Onboarding progress as the onboarding banner reads and completes it. */
interface OnboardingPreferences {
    suspend fun loadOnboardingState()

    suspend fun completeOnboarding()
}
