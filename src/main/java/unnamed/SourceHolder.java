package unnamed;

public final class SourceHolder {

    public final AssistantRepository2 source;

    public SourceHolder(AssistantRepository2 source) {
        source.getClass();
        this.source = source;
    }
}
