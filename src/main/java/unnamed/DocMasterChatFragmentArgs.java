package unnamed;

import android.os.Bundle;

public final class DocMasterChatFragmentArgs implements NavArgs2 {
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

    public static final DocMasterChatFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewUtils.bundleContainsKey(bundle, DocMasterChatFragmentArgs.class, "fileName")) {
            CoroutineErrors.fail("Required argument \"fileName\" is missing and does not have an android:defaultValue");
            return null;
        }
        String fileName = bundle.getString("fileName");
        if (fileName == null) {
            CoroutineErrors.fail("Argument \"fileName\" is marked as non-null but was passed a null value.");
            return null;
        }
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
        return new DocMasterChatFragmentArgs(bundle.getFloat("fileSizeMb"), fileName, filePath, fileId);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DocMasterChatFragmentArgs)) {
                return false;
            }
            DocMasterChatFragmentArgs docMasterChatFragmentArgs = (DocMasterChatFragmentArgs) obj;
            return this.fileName.equals(docMasterChatFragmentArgs.fileName) && this.filePath.equals(docMasterChatFragmentArgs.filePath) && this.fileId.equals(docMasterChatFragmentArgs.fileId) && Float.compare(this.fileSizeMb, docMasterChatFragmentArgs.fileSizeMb) == 0;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.fileSizeMb) + BuilderUtilsKt.combineStringHash(BuilderUtilsKt.combineStringHash(this.fileName.hashCode() * 31, 31, this.filePath), 31, this.fileId);
    }

    public final String toString() {
        StringBuilder descriptionBuilder = TextBuilders.buildFive("DocMasterChatFragmentArgs(fileName=", this.fileName, ", filePath=", this.filePath, ", fileId=");
        descriptionBuilder.append(this.fileId);
        descriptionBuilder.append(", fileSizeMb=");
        descriptionBuilder.append(this.fileSizeMb);
        descriptionBuilder.append(")");
        return descriptionBuilder.toString();
    }
}
