/*
 * Value record of a LinearLayoutManager with its first and last visible positions; equality,
 * hashing and the string form all use the three fields.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollPositions {
    public final LinearLayoutManager layoutManager;
    public final int firstVisible;
    public final int lastVisible;

    public ScrollPositions(LinearLayoutManager layoutManager, int firstVisible, int lastVisible) {
        this.layoutManager = layoutManager;
        this.firstVisible = firstVisible;
        this.lastVisible = lastVisible;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise another ScrollPositions matches only with an
        // equal layout manager and both positions equal.
        if (this != other) {
            if (other instanceof ScrollPositions) {
                ScrollPositions positions = (ScrollPositions) other;
                if (layoutManager.equals(positions.layoutManager) && firstVisible == positions.firstVisible
                        && lastVisible == positions.lastVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the layout manager's hash times 31, folds firstVisible in through
        // HashCodes.combine, then adds lastVisible's hash.
        int result = layoutManager.hashCode() * 31;
        int combined = HashCodes.combine(firstVisible, result, 31);
        return Integer.hashCode(lastVisible) + combined;
    }

    @Override
    public final String toString() {
        // StringBuilders.appendAndFinish adds lastVisible and the closing parenthesis.
        return StringBuilders.appendAndFinish(new StringBuilder("ScrollPositions(layoutManager=").append(layoutManager)
                .append(", firstVisible=").append(firstVisible).append(", lastVisible="), lastVisible, ")");
    }
}
