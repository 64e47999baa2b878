/*
 * Immutable pair of lists whose toString renders the primary list, then the secondary list inside
 * parentheses, passing ", " and ";" as the respective separators.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListPair {
	public final List primary;
	public final List secondary;

	public ListPair(final List primary, final List secondary) {
		this.primary = primary;
		this.secondary = secondary;
	}

	@Override
	public final String toString() {
		return BuilderStrings.appendAndFinish(
				new StringBuilder(CollectionsKt.R(this.primary, ", ", null, null, null, 62)).append('('),
				CollectionsKt.R(this.secondary, ";", null, null, null, 62), ')');
	}
}
