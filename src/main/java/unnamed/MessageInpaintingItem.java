/*
 * Outgoing message value carrying text, a message id and two FileEntity values, fileOriginal and
 * fileMask. Equality, hashing and toString all cover these four fields.
 */
package unnamed;

public final class MessageInpaintingItem extends OutgoingMessage {
  public final FileEntity fileMask;
  public final FileEntity fileOriginal;
  public final long messageId;
  public final String text;

  public MessageInpaintingItem(
      String text, long messageId, FileEntity fileOriginal, FileEntity fileMask) {
    this.text = text;
    this.messageId = messageId;
    this.fileOriginal = fileOriginal;
    this.fileMask = fileMask;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // text, fileOriginal and fileMask are dereferenced on this object, so a null one throws
    // NullPointerException instead of being compared.
    return ((object instanceof MessageInpaintingItem)
        && this.text.equals(((MessageInpaintingItem) object).text)
        && this.messageId == ((MessageInpaintingItem) object).messageId
        && this.fileOriginal.equals(((MessageInpaintingItem) object).fileOriginal)
        && this.fileMask.equals(((MessageInpaintingItem) object).fileMask));
  }

  @Override
  public final String getText() {
    return this.text;
  }

  @Override
  public final int hashCode() {
    // Equals ((text.hashCode() * 31 + Long.hashCode(messageId)) * 31 + fileOriginal.hashCode()) *
    // 31 + fileMask.hashCode(), folding fields in constructor parameter order.
    return this.fileMask.hashCode()
        + (((Long.hashCode(this.messageId) + this.text.hashCode() * 31) * 31
                + this.fileOriginal.hashCode())
            * 31);
  }

  @Override
  public final String toString() {
    // The label reads MessageInpainting, not the class name.
    return "MessageInpainting(text="
        + this.text
        + ", messageId="
        + this.messageId
        + ", fileOriginal="
        + this.fileOriginal
        + ", fileMask="
        + this.fileMask
        + ")";
  }
}
