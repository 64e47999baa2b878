/*
 * Thin subclass that only passes its target to the base constructor.
 */
package unnamed;

public final class WidgetRunAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.b {
    public WidgetRunAnalyzer(androidx.constraintlayout.core.widgets.analyzer.f target) {
        super(target);
    }
}
