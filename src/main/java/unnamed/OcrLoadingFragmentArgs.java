/*
 * Navigation arguments for an OCR loading screen: fromBundle validates and reads the cropped image
 * path and the screen it came from, and the value methods compare and hash both strings.
 */
package unnamed;

import android.os.Bundle;

public final class OcrLoadingFragmentArgs implements androidx.navigation.NavArgs {
    public final String croppedImagePath;
    public final String screenFrom;

    public OcrLoadingFragmentArgs(String str, String str2) {
        this.croppedImagePath = str;
        this.screenFrom = str2;
    }

    /**
     * Each missing or null argument is reported through CoroutineErrors.reportError and yields
     * null, checked in order: croppedImagePath first, then screenFrom, so only the first problem
     * is reported.
     */
    public static final OcrLoadingFragmentArgs fromBundle(Bundle bundle) {
        // The path key is checked via BundleUtils with this class, while screenFrom uses the plain
        // Bundle containsKey.
        if (BundleUtils.bundleContainsKey(bundle, OcrLoadingFragmentArgs.class, "croppedImagePath")) {
            String string = bundle.getString("croppedImagePath");
            if (string != null) {
                if (bundle.containsKey("screenFrom")) {
                    String string2 = bundle.getString("screenFrom");
                    if (string2 != null) {
                        return new OcrLoadingFragmentArgs(string, string2);
                    }
                    CoroutineErrors.reportError("Argument \"screenFrom\" is marked as non-null but was passed a null value.");
                    return null;
                }
                CoroutineErrors.reportError("Required argument \"screenFrom\" is missing and does not have an android:defaultValue");
                return null;
            }
            CoroutineErrors.reportError("Argument \"croppedImagePath\" is marked as non-null but was passed a null value.");
            return null;
        }
        CoroutineErrors.reportError("Required argument \"croppedImagePath\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OcrLoadingFragmentArgs) {
            OcrLoadingFragmentArgs ocrLoadingFragmentArgs = (OcrLoadingFragmentArgs) obj;
            // Both fields must be non-null, since equals and hashCode dereference them and the
            // constructor does no check.
            if (this.croppedImagePath.equals(ocrLoadingFragmentArgs.croppedImagePath) && this.screenFrom.equals(ocrLoadingFragmentArgs.screenFrom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For croppedImagePath "a" (hash 97) and screenFrom "b" (hash 98) this gives 97 * 31 + 98
        // = 3105.
        return this.screenFrom.hashCode() + (this.croppedImagePath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OcrLoadingFragmentArgs(croppedImagePath=" + this.croppedImagePath + ", screenFrom=" + this.screenFrom + ")";
    }
}
