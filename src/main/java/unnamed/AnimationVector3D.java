/*
 * Mutable three-component float vector used through the AnimationVector contract: get and set
 * address components by index 0 to 2, newVector makes a fresh zeroed vector of the same size, and
 * reset zeroes this one in place.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    public final boolean equals(Object other) {
        if (other instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) other;
            // Components compare with float ==, so a NaN component never matches and 0.0f matches
            // -0.0f.
            if (animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.AnimationVector
    public final float get(int i) {
        if (i == 0) {
            return this.v1;
        }
        if (i == 1) {
            return this.v2;
        }
        if (i == 2) {
            return this.v3;
        }
        // Indexes outside 0 to 2 read as 0.0f instead of throwing.
        return 0.0f;
    }

    public final int hashCode() {
        return Float.hashCode(this.v3) + TextBuilders.hashMix(Float.hashCode(this.v1) * 31, this.v2, 31);
    }

    @Override // unnamed.AnimationVector
    public final void set(int index, float v) {
        if (index == 0) {
            this.v1 = v;
        } else if (index == 1) {
            this.v2 = v;
        } else {
            // Indexes outside 0 to 2 are ignored, so a write there changes nothing.
            if (index != 2) {
                return;
            }
            this.v3 = v;
        }
    }

    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }

    @Override // unnamed.AnimationVector
    public final int getSize() {
        return 3;
    }

    @Override // unnamed.AnimationVector
    public final AnimationVector newVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override // unnamed.AnimationVector
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }
}
