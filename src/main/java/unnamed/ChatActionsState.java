/*
 * Immutable value holding four flags: the visibility and enabled state of a share icon and of a
 * reset button. copy derives a changed instance from an existing one, and equals, hashCode and
 * toString all cover the same four fields.
 */
package unnamed;

public final class ChatActionsState {

  public final boolean isShareIconVisible;
  public final boolean isShareIconEnabled;
  public final boolean isResetButtonVisible;
  public final boolean isResetButtonEnabled;

  public ChatActionsState(boolean isShareIconVisible, boolean isShareIconEnabled,
      boolean isResetButtonVisible, boolean isResetButtonEnabled) {
    this.isShareIconVisible = isShareIconVisible;
    this.isShareIconEnabled = isShareIconEnabled;
    this.isResetButtonVisible = isResetButtonVisible;
    this.isResetButtonEnabled = isResetButtonEnabled;
  }

  /**
   * Each set mask bit keeps the source's value instead of the passed one: 1 is share visible, 2
   * share enabled, 4 reset visible and 8 reset enabled. For example, mask 13 (1+4+8) takes every
   * flag from source except isShareIconEnabled, which comes from the argument.
   */
  public static ChatActionsState copy(ChatActionsState source, boolean isShareIconVisible,
      boolean isShareIconEnabled, boolean isResetButtonVisible, boolean isResetButtonEnabled,
      int mask) {
    if ((mask & 1) != 0) {
      isShareIconVisible = source.isShareIconVisible;
    }
    if ((mask & 2) != 0) {
      isShareIconEnabled = source.isShareIconEnabled;
    }
    if ((mask & 4) != 0) {
      isResetButtonVisible = source.isResetButtonVisible;
    }
    if ((mask & 8) != 0) {
      isResetButtonEnabled = source.isResetButtonEnabled;
    }
    // Dereferences source so that a null source throws NullPointerException even when mask is 0
    // and no field was read above.
    source.getClass();
    return new ChatActionsState(isShareIconVisible, isShareIconEnabled, isResetButtonVisible,
        isResetButtonEnabled);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ChatActionsState)) {
      return false;
    }
    ChatActionsState chatActionsState = (ChatActionsState) object;
    return isShareIconVisible == chatActionsState.isShareIconVisible
        && isShareIconEnabled == chatActionsState.isShareIconEnabled
        && isResetButtonVisible == chatActionsState.isResetButtonVisible
        && isResetButtonEnabled == chatActionsState.isResetButtonEnabled;
  }

  @Override
  public final int hashCode() {
    // Starts from isShareIconVisible, folds the middle two flags through
    // CommonUtils.combineBooleanHash with 31, then adds isResetButtonEnabled's hash last.
    // Instances equal under equals therefore hash alike.
    int hash = Boolean.hashCode(isShareIconVisible);
    hash = CommonUtils.combineBooleanHash(hash * 31, isShareIconEnabled, 31);
    hash = CommonUtils.combineBooleanHash(hash, isResetButtonVisible, 31);
    return Boolean.hashCode(isResetButtonEnabled) + hash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ChatActionsState(isShareIconVisible=");
    builder.append(isShareIconVisible);
    builder.append(", isShareIconEnabled=");
    builder.append(isShareIconEnabled);
    builder.append(", isResetButtonVisible=");
    builder.append(isResetButtonVisible);
    builder.append(", isResetButtonEnabled=");
    builder.append(isResetButtonEnabled);
    builder.append(")");
    return builder.toString();
  }
}
