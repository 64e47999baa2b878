/*
 * Builds the polymorphic serializer for the sealed api Data type, using ChatAttachment's class as
 * the base.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DataSerializer {
    public static final DataSerializer INSTANCE = new DataSerializer();

    public final KSerializer serializer() {
        // The two arrays are matched by position: DeepSearchRun goes with DeepSearchRunSerializer,
        // and so on through SearchImages. A new subtype needs an entry at the same index in both
        // arrays. A new serializer is built on every call.
        return new SealedClassSerializer("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.Data", Reflection.factory.getOrCreateKotlinClass(ChatAttachment.class), new KClass[]{Reflection.factory.getOrCreateKotlinClass(DeepSearchRun.class), Reflection.factory.getOrCreateKotlinClass(Html.class), Reflection.factory.getOrCreateKotlinClass(Image.class), Reflection.factory.getOrCreateKotlinClass(Links.class), Reflection.factory.getOrCreateKotlinClass(Memory.class), Reflection.factory.getOrCreateKotlinClass(SearchImages.class)}, new KSerializer[]{DeepSearchRunSerializer.INSTANCE, HtmlSerializer.INSTANCE, ImageSerializer.INSTANCE, LinksSerializer.INSTANCE, MemorySerializer.INSTANCE, SearchImagesSerializer.INSTANCE}, new Annotation[0]);
    }
}
