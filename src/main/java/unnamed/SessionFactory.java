package unnamed;

import java.util.Locale;
import java.util.UUID;

// Creates `SessionDetails` objects with unique ids and chains them to the previous session.
public final class SessionFactory {
    public final TimeProvider clock;
    public final UuidGenerator idProvider;

    public SessionFactory(TimeProvider clock, UuidGenerator idProvider) {
        this.clock = clock;
        this.idProvider = idProvider;
    }

    // Creates a new `SessionDetails` object.
    // previousSession is the preceding session, or null for the first session.
    // Returns a new `SessionDetails` instance.
    public SessionDetails createSession(SessionDetails previousSession) {

        String uuid = UUID.randomUUID().toString();
        // Strips the dashes from the 36-character UUID and lowercases it, leaving 32 characters.
        String sessionId = kotlin.text.c.l(uuid, "-", "", false).toLowerCase(Locale.ROOT);
        String firstSessionId;
        // The first session's id carries forward. Without a previous session, or if its value is
        // null, this session's id is used.
        if (previousSession == null || (firstSessionId = previousSession.firstSessionId) == null) {
            firstSessionId = sessionId;
        }
        // Starts at 0 and adds 1 per chained session. Example: previous index 3 gives 4.
        int sessionIndex = previousSession != null ? previousSession.sessionIndex + 1 : 0;

        long micros = clock.now().micros;

        return new SessionDetails(sessionId,
                firstSessionId,
                sessionIndex,
                micros);
    }
}
