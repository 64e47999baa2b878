/*
 * Path operation holding a relative offset (dx, dy), compared, hashed and printed by value.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathOperation {
	public final float dx;
	public final float dy;
	
	public RelativeReflectiveQuadTo(float dx, float dy) {
		super(1);
		this.dx = dx;
		this.dy = dy;
	}
	
	@Override
	public final boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof RelativeReflectiveQuadTo)) return false;
		RelativeReflectiveQuadTo o = (RelativeReflectiveQuadTo)other;
		// Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
		// Float.hashCode.
		if(Float.compare(dx, o.dx) != 0) return false;
		if(Float.compare(dy, o.dy) != 0) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
			// The hash is 31 times dx's hash plus dy's hash.
			int result = Float.hashCode(dx);
			result = 31 * result + Float.hashCode(dy);
		return result;
	}
	
	@Override
	public final String toString() {
			StringBuilder result = new StringBuilder("RelativeReflectiveQuadTo(").append("dx=").append(dx);
			result.append(", dy=").append(dy).append(')');
			return result.toString();
	}
}
