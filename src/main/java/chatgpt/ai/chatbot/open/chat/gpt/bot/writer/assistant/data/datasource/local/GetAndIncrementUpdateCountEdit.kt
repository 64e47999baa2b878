package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref

// Increments the stored update counter (starting from 0 when absent) and hands
// the new value back to the caller through countRef.
internal fun getAndIncrementUpdateCountEdit(countRef: Ref.IntRef): suspend (MutablePreferences) -> Unit = { prefs ->
    val curr = (prefs[MemoryLocalDataSource.memoryUpdateCountKey] ?: 0) + 1
    countRef.element = curr
    prefs[MemoryLocalDataSource.memoryUpdateCountKey] = curr
}
