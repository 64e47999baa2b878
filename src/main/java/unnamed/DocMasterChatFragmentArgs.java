/*
 * Navigation arguments for a document chat screen: fromBundle reads four required entries from a
 * Bundle and validates each one. equals, hashCode and toString give value semantics over the same
 * four fields. Checks run in the order fileName, filePath, fileId, fileSizeMb, and the first
 * failure calls CoroutineErrors.fail and returns null.
 */
package unnamed;

import android.os.Bundle;

public final class DocMasterChatFragmentArgs implements androidx.navigation.NavArgs {
    public final String fileName;
    public final String filePath;
    public final String fileId;
    public final float fileSizeMb;

    public DocMasterChatFragmentArgs(float fileSizeMb, String fileName, String filePath, String fileId) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileId = fileId;
        this.fileSizeMb = fileSizeMb;
    }

    /**
     * A key that is missing, or present but mapped to null, takes the failure path. fileSizeMb
     * needs no null check because getFloat returns a primitive. Callers get null whenever fail
     * returns normally.
     */
    public static final DocMasterChatFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.bundleContainsKey(bundle, DocMasterChatFragmentArgs.class, "fileName")) {
            CoroutineErrors.fail("Required argument \"fileName\" is missing and does not have an android:defaultValue");
            return null;
        }
        String fileName = bundle.getString("fileName");
        if (fileName == null) {
            CoroutineErrors.fail("Argument \"fileName\" is marked as non-null but was passed a null value.");
            return null;
        }
        // containsKey is checked before getString because getString returns null both for an
        // absent key and for a stored null, and the two cases get different messages.
        if (!bundle.containsKey("filePath")) {
            CoroutineErrors.fail("Required argument \"filePath\" is missing and does not have an android:defaultValue");
            return null;
        }
        String filePath = bundle.getString("filePath");
        if (filePath == null) {
            CoroutineErrors.fail("Argument \"filePath\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("fileId")) {
            CoroutineErrors.fail("Required argument \"fileId\" is missing and does not have an android:defaultValue");
            return null;
        }
        String fileId = bundle.getString("fileId");
        if (fileId == null) {
            CoroutineErrors.fail("Argument \"fileId\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("fileSizeMb")) {
            CoroutineErrors.fail("Required argument \"fileSizeMb\" is missing and does not have an android:defaultValue");
            return null;
        }
        // The constructor takes the size first, then name, path and id, which differs from the
        // field order.
        return new DocMasterChatFragmentArgs(bundle.getFloat("fileSizeMb"), fileName, filePath, fileId);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DocMasterChatFragmentArgs)) {
                return false;
            }
            DocMasterChatFragmentArgs docMasterChatFragmentArgs = (DocMasterChatFragmentArgs) obj;
            // Sizes compare with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
            // unlike with ==.
            return this.fileName.equals(docMasterChatFragmentArgs.fileName) && this.filePath.equals(docMasterChatFragmentArgs.filePath) && this.fileId.equals(docMasterChatFragmentArgs.fileId) && Float.compare(this.fileSizeMb, docMasterChatFragmentArgs.fileSizeMb) == 0;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold in declaration order: ((name*31 + path)*31 + id)*31 plus the
        // size's hash.
        return Float.hashCode(this.fileSizeMb) + (this.fileId.hashCode() + (this.filePath.hashCode() + this.fileName.hashCode() * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder descriptionBuilder = new StringBuilder("DocMasterChatFragmentArgs(fileName=").append(this.fileName).append(", filePath=").append(this.filePath).append(", fileId=");
        descriptionBuilder.append(this.fileId);
        descriptionBuilder.append(", fileSizeMb=");
        descriptionBuilder.append(this.fileSizeMb);
        descriptionBuilder.append(")");
        return descriptionBuilder.toString();
    }
}
