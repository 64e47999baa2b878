/*
 * Value key pairing a card id with a position index; equality and hashing use both fields.
 */
package unnamed;

public final class CardShownKey {
    public final String cardId;
    public final int positionIndex;

    public CardShownKey(String cardId, int positionIndex) {
        this.cardId = cardId;
        this.positionIndex = positionIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CardShownKey) {
                CardShownKey key = (CardShownKey) other;
                if (cardId.equals(key.cardId) && positionIndex == key.positionIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cardId's hash times 31 plus the index: cardId "a" (hash 97) at index 2 gives
        // 97*31+2 = 3009.
        int result = cardId.hashCode() * 31;
        return Integer.hashCode(positionIndex) + result;
    }

    @Override
    public final String toString() {
        return "CardShown(cardId=" + cardId + ", positionIndex=" + positionIndex + ")";
    }
}
