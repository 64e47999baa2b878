/*
 * Builds converters from a serializer found for the requested type in the serializersModule of the
 * JsonFormat held by serviceHolder. The annotated variant also carries the media type, while the
 * plain variant does not. The annotation arrays and the client are not used.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;

public final class MediaTypeConverterFactory extends ConverterFactory {
    public final MediaType mediaType;
    public final ResourceHolder2 serviceHolder;

    public MediaTypeConverterFactory(MediaType mediaType, ResourceHolder2 serviceHolder) {
        this.mediaType = mediaType;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final ActionModeCallback createAnnotatedConverter(Type type, Annotation[] annotations, Annotation[] parameterAnnotations, ApiClient client) {
        ResourceHolder2 serviceHolder = this.serviceHolder;
        // serviceHolder.target must be a JsonFormat, or this cast throws ClassCastException;
        // createConverter needs the same.
        TypeSerializer serializer = (TypeSerializer) CameraLogger.serializerFor(((JsonFormat) serviceHolder.target).serializersModule, type);
        MediaType mediaType = this.mediaType;
        return new MultiTypeHolder(mediaType, serializer, serviceHolder, 19);
    }

    @Override
    public final ActionModeCallback createConverter(Type type, Annotation[] annotations, ApiClient client) {
        ResourceHolder2 serviceHolder = this.serviceHolder;
        TypeSerializer serializer = CameraLogger.serializerFor(((JsonFormat) serviceHolder.target).serializersModule, type);
        return new IndexedAction(11, (TypeSerializer) serializer, serviceHolder, false);
    }
}
