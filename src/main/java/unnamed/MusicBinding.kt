package unnamed

/** A music answer as the list lays it out. */
class MusicBinding(id: Long, isAnswer: Boolean, title: String, audioUrl: String?) : MusicAnswer(id, isAnswer, title, audioUrl)
