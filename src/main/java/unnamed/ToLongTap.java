/*
 * Describes the navigation action to a long-tap screen for one message. It carries the message id,
 * where the tap came from, a bot-message flag, and share, regenerate and report switches.
 * getArguments writes these under fixed keys, plus a followUpEnabled entry that is always false.
 * hashCode and toString also include that constant.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.io.Serializable;

public final class ToLongTap implements NavDirections {
  public final long messageId;

  public final boolean shareEnabled;

  public final LongTapFrom longTapFrom;

  public final boolean regenerateEnabled;

  public final boolean reportEnabled;

  public final boolean isBotMessage;

  /**
   * The parameter order differs from the Bundle key order: isBotMessage comes before
   * regenerateEnabled and reportEnabled here, so callers must follow this signature.
   */
  public ToLongTap(long messageId, boolean shareEnabled, LongTapFrom longTapFrom,
      boolean isBotMessage, boolean regenerateEnabled, boolean reportEnabled) {
    this.messageId = messageId;
    this.shareEnabled = shareEnabled;
    this.longTapFrom = longTapFrom;
    this.isBotMessage = isBotMessage;
    this.regenerateEnabled = regenerateEnabled;
    this.reportEnabled = reportEnabled;
  }

  @Override
  @SuppressWarnings("Cast")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    __outBundle.putLong("messageId", this.messageId);
    __outBundle.putBoolean("shareEnabled", this.shareEnabled);
    __outBundle.putBoolean("regenerateEnabled", this.regenerateEnabled);
    // LongTapFrom is stored as a Parcelable when its class implements that interface, otherwise as
    // a Serializable. If the class implements neither, every call throws
    // UnsupportedOperationException, whatever the field holds.
    if (Parcelable.class.isAssignableFrom(LongTapFrom.class)) {
      Parcelable __parcelable = (Parcelable) (Object) this.longTapFrom;
      __outBundle.putParcelable("longTapFrom", __parcelable);
    } else if (Serializable.class.isAssignableFrom(LongTapFrom.class)) {
      Serializable __serializable = (Serializable) this.longTapFrom;
      __outBundle.putSerializable("longTapFrom", __serializable);
    } else {
      throw new UnsupportedOperationException(LongTapFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    __outBundle.putBoolean("isBotMessage", this.isBotMessage);
    // followUpEnabled has no field or parameter, so it is always written as false.
    __outBundle.putBoolean("followUpEnabled", false);
    __outBundle.putBoolean("reportEnabled", this.reportEnabled);
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.toLongTap;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ToLongTap that = (ToLongTap) object;
    if (messageId != that.messageId) {
      return false;
    }
    if (shareEnabled != that.shareEnabled) {
      return false;
    }
    // longTapFrom is compared by reference, not with equals.
    if (longTapFrom != that.longTapFrom) {
      return false;
    }
    if (isBotMessage != that.isBotMessage) {
      return false;
    }
    if (regenerateEnabled != that.regenerateEnabled) {
      return false;
    }
    if (reportEnabled != that.reportEnabled) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _hashCode = Long.hashCode(messageId);
    _hashCode = 31 * _hashCode + Boolean.hashCode(shareEnabled);
    // Each step computes h = 31*h + next, in constructor order, with a constant false in the
    // followUpEnabled slot. For example, messageId 1 starts h at 1, and shareEnabled true then
    // gives 31 + 1231 = 1262.
    _hashCode = 31 * _hashCode + longTapFrom.hashCode();
    _hashCode = 31 * _hashCode + Boolean.hashCode(isBotMessage);
    _hashCode = 31 * _hashCode + Boolean.hashCode(regenerateEnabled);
    _hashCode = 31 * _hashCode + Boolean.hashCode(false);
    _hashCode = 31 * _hashCode + Boolean.hashCode(reportEnabled);
    return _hashCode;
  }

  @Override
  public String toString() {
    return "ToLongTap("
        + "messageId=" + messageId
        + ", shareEnabled=" + shareEnabled
        + ", longTapFrom=" + longTapFrom
        + ", isBotMessage=" + isBotMessage
        + ", regenerateEnabled=" + regenerateEnabled
        + ", followUpEnabled=false"
        + ", reportEnabled=" + reportEnabled
        + ")";
  }
}
