/*
 * Immutable attach state for one message that holds three uploaded states: an original, an
 * original with mask, and a mask. Equality compares the message id and all three states. hashCode
 * folds the same four values with multiplier 31, so equal objects hash alike.
 */
package unnamed;

public final class FileWithMask extends AttachState {
    public final long messageId;

    public final UploadedState fileOriginal;

    public final UploadedState fileOriginalWithMask;

    public final UploadedState fileMask;

    public FileWithMask(long messageId, UploadedState fileOriginal, UploadedState fileOriginalWithMask, UploadedState fileMask) {
        this.messageId = messageId;
        this.fileOriginal = fileOriginal;
        this.fileOriginalWithMask = fileOriginalWithMask;
        this.fileMask = fileMask;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FileWithMask) {
                FileWithMask fileWithMask = (FileWithMask) other;
                // The three state fields are dereferenced, so a null one on this side throws
                // NullPointerException.
                return this.messageId == fileWithMask.messageId && this.fileOriginal.equals(fileWithMask.fileOriginal) && this.fileOriginalWithMask.equals(fileWithMask.fileOriginalWithMask) && this.fileMask.equals(fileWithMask.fileMask);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Evaluates ((h(id)*31 + h(orig))*31 + h(withMask))*31 + h(mask). For example, with all
        // four hashes equal to 1 it gives ((31+1)*31+1)*31+1 = 30784.
        return this.fileMask.hashCode() + ((this.fileOriginalWithMask.hashCode() + ((this.fileOriginal.hashCode() + (Long.hashCode(this.messageId) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FileWithMask(messageId=" + this.messageId + ", fileOriginal=" + this.fileOriginal + ", fileOriginalWithMask=" + this.fileOriginalWithMask + ", fileMask=" + this.fileMask + ")";
    }
}
