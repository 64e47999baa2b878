package unnamed

/**
 * The remote-config repository (FirebaseRepository) as the deep-link and banner repositories are handed it:
 * the onboarding version whose banner page the app has bundled.
 */
interface ChatRepositoryHelper {
    fun getCurrentOnboardingVersion(): Int
}
