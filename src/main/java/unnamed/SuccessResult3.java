/*
 * Pairs a painter config with the SuccessResult2 it came from, and exposes the painter through
 * getConfig. equals and hashCode both use the two fields, so equal pairs hash alike.
 */
package unnamed;

public final class SuccessResult3 implements CaptureConfigProvider2 {
    public final PainterBase offloadedConfig;
    public final SuccessResult2 source;

    public SuccessResult3(PainterBase offloadedConfig, SuccessResult2 source) {
        this.offloadedConfig = offloadedConfig;
        this.source = source;
    }

    @Override
    public PainterBase getConfig() {
        return this.offloadedConfig;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessResult3)) {
            return false;
        }
        SuccessResult3 other = (SuccessResult3)object;
        // A null field throws NullPointerException here, whereas toString prints it as null.
        return ((this.offloadedConfig.equals(other.offloadedConfig))) && ((this.source.equals(other.source)));
    }

    @Override
    public int hashCode() {
        // For field hashes 2 and 5 this gives 2 * 31 + 5 = 67.
        return this.offloadedConfig.hashCode() * 31 + this.source.hashCode();
    }

    @Override
    public String toString() {
        return "Success(painter=".concat(String.valueOf(this.offloadedConfig)).concat(", result=").concat(String.valueOf(this.source)).concat(")");
    }
}
