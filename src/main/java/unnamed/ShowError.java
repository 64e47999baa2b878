/*
 * Screen event for an error message identified by a resource id. equals, hashCode and toString
 * depend on that id alone, so two events with the same id are interchangeable.
 */
package unnamed;

/**
 * Means that an error should be displayed
 */
public final class ShowError implements ScreenEvent {

  public final int messageResId;

  public ShowError(final int messageResId) {
    this.messageResId = messageResId;
  }

  @Override
  public final boolean equals(final Object o) {
  if (this == o) {
    return true;
  }
  if (!(o instanceof ShowError)) {
    return false;
  }
  final ShowError that = (ShowError) o;
  return this.messageResId == that.messageResId;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.messageResId);
  }

  @Override
  public final String toString() {
    return "ShowError(messageResId=" + this.messageResId + ")";
  }
}
