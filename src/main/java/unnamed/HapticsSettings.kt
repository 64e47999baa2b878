package unnamed

/** The haptics settings (GeniusHapticsManager). */
interface HapticsSettings
