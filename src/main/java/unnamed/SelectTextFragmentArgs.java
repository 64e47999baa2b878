/*
 * Typed navigation argument carrying one long messageId, built from a Bundle by fromBundle.
 * Equality and hashing depend on that id alone.
 */
package unnamed;

import android.os.Bundle;

public final class SelectTextFragmentArgs implements NavArgs2 {
  public final long messageId;

  public SelectTextFragmentArgs(long messageId) {
    this.messageId = messageId;
  }

  public static final SelectTextFragmentArgs fromBundle(Bundle bundle) {
    SelectTextFragmentArgs typedArgs = null;
    // Presence of the key is checked, not its value, so a stored 0 is accepted. When the key is
    // missing, throwMissingArgument is called, and null is returned only if that call returns.
    if (BundleUtils.bundleContainsKey(bundle, SelectTextFragmentArgs.class, "messageId")) {
      typedArgs = new SelectTextFragmentArgs(bundle.getLong("messageId"));
    } else {
      CoroutineErrors.throwMissingArgument(
          "Required argument \"messageId\" is missing and does not have an android:defaultValue");
    }
    return typedArgs;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    return object instanceof SelectTextFragmentArgs && messageId == ((SelectTextFragmentArgs) object).messageId;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.messageId);
  }

  @Override
  public final String toString() {
    return "SelectTextFragmentArgs(messageId=" + this.messageId + ")";
  }
}
