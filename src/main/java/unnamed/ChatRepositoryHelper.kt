package unnamed

/** The remote-config repository (FirebaseRepository) as the deep-link and banner repositories are handed it. */
interface ChatRepositoryHelper
