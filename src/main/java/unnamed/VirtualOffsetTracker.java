/*
 * Wraps a data source under a unique random name and reports its versions shifted by offset. Each
 * shifted value is passed through AngleMath.normalize.
 */
package unnamed;

import java.util.UUID;

public final class VirtualOffsetTracker extends DelegatingDataSource {
    public final String virtualId;

    public int offset;

    public VirtualOffsetTracker(WorkDataSource wd) {
        super(wd);
        // The random UUID gives each wrapper a distinct name, even when two wrap the same source.
        virtualId = "virtual-" + wd.getName() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final int getVersion() {
        return computeVersion(0);
    }

    @Override
    public final int computeVersion(int voffset) {
        // The delegate's version for the given offset has offset subtracted before it is
        // normalized.
        return AngleMath.normalize(delegate.computeVersion(voffset) - offset);
    }

    @Override
    public final String getName() {
        return virtualId;
    }
}
