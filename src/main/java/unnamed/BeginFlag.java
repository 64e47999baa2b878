package unnamed;

public interface BeginFlag {
    boolean begin = begin();

    // Touches BeginMarker so that it gets initialized
    static boolean begin() {
        BeginMarker marker = BeginMarker.INSTANCE;
        return true;
    }
}
