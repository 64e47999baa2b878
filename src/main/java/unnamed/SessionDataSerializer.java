/*
 * A DataStore serializer that stores SessionData as UTF-8 JSON using the default Json instance.
 * The default value wraps a fresh session from the injected factory.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import kotlin.Unit;
import kotlin.text.Charsets;

public final class SessionDataSerializer implements StoreSerializer {
    public final SessionFactory defaultFactory;

    public SessionDataSerializer(SessionFactory sessionFactory) {
        Objects.requireNonNull(sessionFactory);
        this.defaultFactory = sessionFactory;
    }

    @Override
    public final Object defaultValue() {
        // The session comes from createSession(null), and the other two SessionData fields start
        // as null.
        return new SessionData(defaultFactory.createSession(null), null, null);
    }

    @Override
    public final Object readFrom(FileInputStream fileInputStream) throws CorruptionException {
        try {
            Json json = Json.Default;
            byte[] content = ContentValuesBuilder.readAllBytes(fileInputStream);
            Charset charset = Charsets.UTF_8;
            return json.decodeFromString(SessionData.Companion.serializer(), new String(content, charset));
        } catch (Exception e) {
            throw new CorruptionException("Cannot parse session data", e);
        }
    }

    @Override
    public final Unit writeTo(Object sessionData, OutputStreamWrapper writer) throws IOException {
        String encodedData = Json.Default.encodeToString(SessionData.Companion.serializer(), (SessionData) sessionData);
        byte[] bytes = encodedData.getBytes(Charsets.UTF_8);
        ((FileOutputStream) writer.stream).write(bytes);
        return Unit.INSTANCE;
    }
}
