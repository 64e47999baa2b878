/*
 * Supplies the datastore named "backup_datastore": each invocation passes the held context and
 * that name to DatastoreCreator.create and returns the result typed as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.datastore

import android.content.Context

import storage.DatastoreCreator

class CreateBackupDatastore(
    private val context: Context
) : () -> Any {
    override fun invoke(): Any = DatastoreCreator.create(
        context = context,
        name = "backup_datastore"
    )

}
