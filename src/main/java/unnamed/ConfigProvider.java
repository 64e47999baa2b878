/*
 * Adds a Config getter on top of everything ItemSelectionState declares.
 */
package unnamed;

public interface ConfigProvider extends ItemSelectionState {
    Config getConfig();
}
