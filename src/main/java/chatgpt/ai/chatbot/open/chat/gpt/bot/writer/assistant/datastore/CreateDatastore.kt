/*
 * Supplies the main datastore: each call passes the context and the name "findo_data_store" to
 * DatastoreCreator.create and returns the result typed as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.datastore

import android.content.Context

import storage.DatastoreCreator

class CreateDatastore(
    private val context: Context
) : () -> Any {
    override fun invoke(): Any = DatastoreCreator.create(
        context = context,
        name = "findo_data_store"
    )

}
