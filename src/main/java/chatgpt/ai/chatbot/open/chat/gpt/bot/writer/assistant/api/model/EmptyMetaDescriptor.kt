/*
 * Creates a kotlinx.serialization ObjectSerializer for the Meta.EmptyMeta singleton, so decoding
 * yields that same instance; the file-level suppression lets this code use the library's internal
 * ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model

import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer of the Meta.EmptyMeta object, without class annotations.
internal object EmptyMetaDescriptor : () -> Any {

    override fun invoke(): Any {
        // A new serializer is built on every call, with nothing cached; the serial name is
        // EmptyMeta's full nested path.
        val descriptor = ObjectSerializer(
            serialName = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.Meta.EmptyMeta",
            objectInstance = Meta.EmptyMeta,
            classAnnotations = arrayOf()
        )
        return descriptor
    }
}
