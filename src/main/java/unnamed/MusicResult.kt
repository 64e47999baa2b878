package unnamed

/** What starting a music generation came to: the task started, or the request lacks a style, prompt or duration. */
sealed interface MusicResult

data class MusicResultSuccess(val taskId: String) : MusicResult

object MusicResultMissingParams : MusicResult

/** A finished music task's result: the generated audio to download, and its title. */
data class MusicTaskMeta(val audioUrl: String?, val title: String?) : TaskMeta

/** The background loading's result when the generation was stopped meanwhile (LoadMusicWorker). */
object MusicLoadCancelled

/** A music answer as the background loading sees it: its task on the server (blank until made, or once stopped) and its chat. */
data class MusicTaskRef(val remoteTaskId: String, val sessionId: Long)
