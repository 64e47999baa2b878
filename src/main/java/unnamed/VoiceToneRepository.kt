package unnamed

/** Where the voice chat keeps its tone, its daily time and its messages (GeniusVoiceAssistantRepository). */
interface VoiceToneRepository
