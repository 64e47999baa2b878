/*
 * Concrete subclass of TaskSettingsBase that adds or overrides nothing.
 */
package unnamed;

public final class DefaultTaskSettings extends TaskSettingsBase {
}
