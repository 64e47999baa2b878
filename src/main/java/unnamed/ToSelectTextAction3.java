/*
 * Navigation action for R.id.toSelectText carrying one messageId; equals and hashCode use only
 * that id.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToSelectTextAction3 implements PromoActionSource {
  public final long messageId;

  public ToSelectTextAction3(long messageId) {
    this.messageId = messageId;
  }

  @Override
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Stored under "messageId", the key that SelectTextFragmentArgs.fromBundle requires, so a
    // bundle built here passes its presence check.
    bundle.putLong("messageId", this.messageId);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.toSelectText;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    return object instanceof ToSelectTextAction3 && messageId == ((ToSelectTextAction3) object).messageId;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.messageId);
  }

  @Override
  public final String toString() {
    return BuilderUtilsKt.concatLongWithStrings(this.messageId, "ToSelectText(messageId=", ")");
  }
}
