/*
 * Declares one method that supplies a PainterBase as the config.
 */
package unnamed;

public interface CaptureConfigProvider2 {
    PainterBase getConfig();
}
