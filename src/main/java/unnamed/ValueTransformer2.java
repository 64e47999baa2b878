package unnamed;

public interface ValueTransformer2 {
    /**
     * Identity by default: returns obj unchanged without using the converter.
     */
    default Object transform(ChatMessageConverter spannableProcessor, Object obj) {
        return obj;
    }
}
