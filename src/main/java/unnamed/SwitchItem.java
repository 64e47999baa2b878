/*
 * ToolItem whose item type is always the fixed string "switch".
 */
package unnamed;

public final class SwitchItem extends ToolItem {
    @Override
    public final String getItemType() {
        return "switch";
    }
}
