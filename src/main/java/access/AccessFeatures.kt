package access

/** The features whose access check answers with an AccessResultEvent (events). */
class VoiceChatFeature

object InternetFeature

object AiTutorFeature

object TutorFeature
