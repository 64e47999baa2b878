package unnamed

/** The app state manager (GeniusAppStateManager) as the content interactor and the music input are handed it. */
interface ApiKeyProvider
