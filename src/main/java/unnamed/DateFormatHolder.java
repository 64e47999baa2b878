package unnamed;

/**
 * Holds only the zero flag constant; loading the class triggers the format initialization.
 */
public abstract class DateFormatHolder {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        // Forces the lazily created format to initialize.
        FormatInstance value = (FormatInstance) kotlinx.datetime.format.f.b.getValue();
    }
}
