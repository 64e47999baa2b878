package unnamed

import kotlinx.coroutines.channels.Channel

/** What the voice player is told to do, in order. */
sealed interface PlaybackCommand

/** Play these samples. */
class PlayChunkCommand(val samples: ShortArray) : PlaybackCommand

/** No more chunks follow for this answer: once the queued ones are played, playback finishes. */
object FinishPlaybackCommand : PlaybackCommand

/** The player's commands, played one after another. */
class PlaybackQueue {
    val commands = Channel<PlaybackCommand>(Channel.UNLIMITED)

    fun push(command: PlaybackCommand) {
        commands.trySend(command)
    }

    /** Drops the commands not played yet. */
    fun clear() {
        while (commands.tryReceive().isSuccess) Unit
    }
}

/** What the player reports. */
sealed interface PlaybackEvent

/** An answer was played to its end; [stopOption] says how it ended. */
data class PlaybackFinished(val stopOption: String) : PlaybackEvent

sealed interface PlayerState

object PlayerStateIdle : PlayerState

object PlayerStatePlaying : PlayerState
