/*
 * Builds an editable options table on top of OptionsSnapshot. The table maps each CaptureOption,
 * ordered by OptionsSnapshot.ID_COMPARATOR, to a small map from priority to value. from fills a
 * new table with every option and priority of an existing config, and insertOption adds or
 * replaces one entry while refusing a second, different REQUIRED value.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.camera.core.impl.Config$OptionPriority;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class MutableOptionsConfig extends OptionsSnapshot {
    public MutableOptionsConfig(TreeMap options) {
        super(options);
    }

    public static MutableOptionsConfig createMutable() {
        return new MutableOptionsConfig(new TreeMap(OptionsSnapshot.ID_COMPARATOR));
    }

    public static MutableOptionsConfig from(OptionsConfig config) {
        TreeMap options = new TreeMap(OptionsSnapshot.ID_COMPARATOR);

        for(CaptureOption option : (Set<CaptureOption>) config.listOptions()) {
            Set priorities = config.getPriorities(option);
            // A fresh ArrayMap is made for each option, so later inserts change this table's maps
            // and not the source config's.
            ArrayMap valuesByPriority = new ArrayMap();

            for(Config$OptionPriority priority : (Set<Config$OptionPriority>) priorities) {
                valuesByPriority.put(priority, config.retrieveOption(option, priority));
            }

            options.put(option, valuesByPriority);
        }

        return new MutableOptionsConfig(options);
    }

    public final void insertOption(CaptureOption option, Config$OptionPriority priority, Object value) {
        Map values = (Map)this.options.get(option);
        if(values == null) {
            ArrayMap newValues = new ArrayMap();
            this.options.put(option, newValues);
            newValues.put(priority, value);
        } else {
            // Collections.min uses the enum's natural order, so this is the first-declared
            // priority present for the option.
            Config$OptionPriority minPriority = (Config$OptionPriority)Collections.min(values.keySet());
            // Throws only when both the lowest existing priority and the new one are REQUIRED and
            // the values differ by Objects.equals. With {REQUIRED=30}, inserting REQUIRED 60
            // fails, while REQUIRED 30 or OPTIONAL 60 is stored.
            if(!Objects.equals(values.get(minPriority), value) && minPriority == Config$OptionPriority.REQUIRED && priority == Config$OptionPriority.REQUIRED) {
                StringBuilder message = new StringBuilder("Option values conflicts: ");
                message.append(option.optionId);
                message.append(", existing value (");
                message.append(minPriority);
                message.append(")=");
                message.append(values.get(minPriority));
                message.append(", conflicting (");
                message.append(priority);
                message.append(")=");
                message.append(value);
                throw new IllegalArgumentException(message.toString());
            }

            values.put(priority, value);
        }

    }

    public final void insertOptional(CaptureOption option, Object value) {
        // Cannot hit the conflict exception, since that check needs the new priority to be
        // REQUIRED.
        this.insertOption(option, Config$OptionPriority.OPTIONAL, value);
    }
}
