/*
 * Analytics event for the start of tattoo generation, carrying the chosen color, style and
 * placement. The constructor passes the event name to the base class and fills the inherited
 * params map with one snake_case value for each choice, picked by enum ordinal. Equality, hash and
 * toString use only the three enum fields.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle;

import java.util.Map;

public final class TattooGenerationStartedEvent extends BaseAnalyticsEvent {
    public final TattooColor color;
    public final TattooStyle style;
    public final TattooPlacement placement;

    public TattooGenerationStartedEvent(TattooColor color, TattooStyle style, TattooPlacement placement) {
        super("tattoo_generation_started", true);

        this.color = color;
        this.style = style;
        this.placement = placement;

        // Writes into the map inherited from BaseAnalyticsEvent; each of the three switches adds
        // exactly one key.
        Map<String, Object> params = this.params;

        // Values are picked by ordinal, so they depend on the declaration order of the enum:
        // reordering the TattooColor constants would swap colorful and black_and_white. An ordinal
        // with no case calls Unreachable.noBranchMatched, and throw null ends construction if that
        // call returns; a null color fails at ordinal() with a NullPointerException.
        switch (color.ordinal()) {
            case 0:
                params.put("selected_color", "colorful");
                break;
            case 1:
                params.put("selected_color", "black_and_white");
                break;
            default:
                Unreachable.noBranchMatched();
                throw null;
        }
        // Ten style ordinals, 0 to 9, map to art_style names; ordinal 5, for example, records
        // japanese. A new style constant needs its own case here, or construction fails in the
        // default branch.
        switch (style.ordinal()) {
            case 0:
                params.put("art_style", "minimalism");
                break;
            case 1:
                params.put("art_style", "american_traditional");
                break;
            case 2:
                params.put("art_style", "realism");
                break;
            case 3:
                params.put("art_style", "neo_traditional");
                break;
            case 4:
                params.put("art_style", "blackwork");
                break;
            case 5:
                params.put("art_style", "japanese");
                break;
            case 6:
                params.put("art_style", "new_school");
                break;
            case 7:
                params.put("art_style", "chicano");
                break;
            case 8:
                params.put("art_style", "ornamental");
                break;
            case 9:
                params.put("art_style", "dotwork");
                break;
            default:
                Unreachable.noBranchMatched();
                throw null;
        }
        // Six placement ordinals map to body_part names; ordinal 3, for example, records shoulder.
        switch (placement.ordinal()) {
            case 0:
                params.put("body_part", "arm");
                break;
            case 1:
                params.put("body_part", "leg");
                break;
            case 2:
                params.put("body_part", "back");
                break;
            case 3:
                params.put("body_part", "shoulder");
                break;
            case 4:
                params.put("body_part", "chest");
                break;
            case 5:
                params.put("body_part", "neck");
                break;
            default:
                Unreachable.noBranchMatched();
                throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TattooGenerationStartedEvent)) {
            return false;
        }

        TattooGenerationStartedEvent that = (TattooGenerationStartedEvent) o;

        // Enum constants are singletons, so reference comparison is exact equality for each field.
        if (color != that.color) {
            return false;
        }
        if (style != that.style) {
            return false;
        }
        return placement == that.placement;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31 in color, style, placement order, which
        // matches the fields equals compares.
        int result = color.hashCode();
        result = 31 * result + style.hashCode();
        result = 31 * result + placement.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints the three choices only, not the params map.
        return "TattooGenerationStartedEvent(color=" + this.color + ", style=" + this.style + ", placement=" + this.placement + ")";
    }
}
