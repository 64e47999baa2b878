package unnamed

<<<<<<< HEAD
/** The onboarding version whose banner page the app has bundled (FirebaseRepository). */
interface ChatRepositoryHelper {
    fun getCurrentOnboardingVersion(): Int
}
=======
/** The remote-config repository (FirebaseRepository) as the deep-link and banner repositories are handed it. */
interface ChatRepositoryHelper
>>>>>>> main
