/*
 * Static helpers that always throw the named unchecked exception with the given message and never
 * return normally.
 */
package unnamed;

public abstract class Preconditions3 {
	public static final void throwIllegalState(String message) {
		throw new IllegalStateException(message);
	}

	/**
	 * The Void return types let callers use these throws in expression position.
	 */
	public static final Void throwIllegalStateVoid(String message) {
		throw new IllegalStateException(message);
	}

	public static final void throwIndexOutOfBounds(String message) {
		throw new IndexOutOfBoundsException(message);
	}

	public static final void throwIllegalArgument(String message) {
		throw new IllegalArgumentException(message);
	}

	public static final Void throwIllegalArgumentVoid(String message) {
		throw new IllegalArgumentException(message);
	}
}
