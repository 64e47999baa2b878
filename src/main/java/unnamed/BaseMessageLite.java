/*
 * Abstract base that passes null to the MessageBase constructor and defines zero as its default
 * flags.
 */
package unnamed;

public abstract class BaseMessageLite extends MessageBase implements MessageContract {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseMessageLite() {
        super((Object)null);
    }
}
