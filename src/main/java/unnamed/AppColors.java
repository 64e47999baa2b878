/*
 * Provides three es1 color constants, each created once when the class loads from four float
 * components; scrimColor's last component is 0.15 while successColor's and errorColor's is 1.0.
 */
package unnamed;

public abstract class AppColors {
    public static final es1 scrimColor;
    public static final es1 successColor;
    public static final es1 errorColor;

    static {
        new es1(0.2f, 0.0f, 0.0f, 1.0f);
        scrimColor = new es1(0.3f, 0.0f, 0.8f, 0.15f);
        successColor = new es1(0.05f, 0.7f, 0.1f, 1.0f);
        new es1(0.4f, 0.0f, 0.2f, 1.0f);
        new es1(0.4f, 0.0f, 1.0f, 1.0f);
        new es1(0.0f, 0.0f, 0.2f, 1.0f);
        new es1(0.0f, 0.0f, 1.0f, 1.0f);
        errorColor = new es1(0.2f, 0.0f, 0.0f, 1.0f);
        new es1(0.3f, 0.0f, 1.0f, 1.0f);
        new es1(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
