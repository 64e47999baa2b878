package unnamed;

public interface EncoderRegistry2 {
    /**
     * Returns a registry, so registration calls can be chained.
     */
    EncoderRegistry2 registerEncoder(Class cls, ModelAccessor modelAccessor);
}
