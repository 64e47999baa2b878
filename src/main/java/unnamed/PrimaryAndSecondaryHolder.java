package unnamed;

import java.util.ArrayList;

public final class PrimaryAndSecondaryHolder extends ConcatenatedFormatStructure {

    // the parent's results are computed once and then served from these fields
    public final PrimaryStructure primary;
    public final ListPair secondary;

    public PrimaryAndSecondaryHolder(ArrayList arrayList) {
        super(arrayList);
        // Uses super explicitly, since the overrides below would return these fields while they
        // are still null.
        primary = super.getPrimary();
        secondary = super.getSecondary();
    }

    @Override
    public final PrimaryStructure getPrimary() {
        return primary;
    }

    @Override
    public final ListPair getSecondary() {
        return secondary;
    }
}
