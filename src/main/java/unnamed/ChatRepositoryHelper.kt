package unnamed

/** The onboarding version whose banner page the app has bundled (FirebaseRepository). */
interface ChatRepositoryHelper {
    fun getCurrentOnboardingVersion(): Int
}
