/*
 * Navigation action to the image-limit destination that carries a single int, stored in the bundle
 * under "counterMaxSubscription". Equality and hashing go by that int.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToImageLimitDirections implements PromoActionSource {

  public final int counterMaxSubscription;

  public ToImageLimitDirections(final int counterMaxSubscription) {
    this.counterMaxSubscription = counterMaxSubscription;
  }

  @Override
  public final Bundle toBundle() {
    final Bundle bundle = new Bundle();
    // A new bundle is built on each call, so a caller can change it without affecting later calls.
    bundle.putInt("counterMaxSubscription", this.counterMaxSubscription);

    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.toImageLimit;
  }

  @Override
  public final boolean equals(final Object object) {
    if (this != object) {
    if (object instanceof ToImageLimitDirections) {
      final ToImageLimitDirections value = (ToImageLimitDirections) object;
      return this.counterMaxSubscription == value.counterMaxSubscription;
    }
    return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Matches equals, since both depend only on the count.
    return Integer.hashCode(this.counterMaxSubscription);
  }

  @Override
  public final String toString() {
    // A value of 5 prints as ToImageLimit(counterMaxSubscription=5).
    return TextBuilders.concatWithInt(this.counterMaxSubscription, "ToImageLimit(counterMaxSubscription=", ")");
  }
}
