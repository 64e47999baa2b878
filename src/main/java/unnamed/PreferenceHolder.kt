package unnamed

/** The theme-mode settings (GeniusThemeModeSettingsManager) as FirebaseRepository is handed them. */
interface PreferenceHolder
