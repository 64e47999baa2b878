/*
 * Immutable value holding an application's identifier, version and four optional descriptive
 * strings, with field-by-field equality, a matching hash and a readable dump. identifier and
 * version are dereferenced directly in equals and hashCode, so they must not be null. The other
 * four may be null, and a null compares equal only to null.
 */
package unnamed;

public final class ApplicationInfo2 extends ApplicationRecord {
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final String displayVersion;
    public final String identifier;
    public final String installationUuid;
    public final String version;

    public ApplicationInfo2(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        String str2;
        String str3;
        String str4;
        if (obj == this) {
            return true;
        }
        // After the ApplicationRecord check the argument is cast to ApplicationInfo2 and each
        // field is compared. The nullable fields use a ternary so that two nulls count as equal.
        if (obj instanceof ApplicationRecord) {
            ApplicationInfo2 application2 = (ApplicationInfo2) ((ApplicationRecord) obj);
            if (this.identifier.equals(application2.identifier) && this.version.equals(application2.version) && ((str = this.displayVersion) != null ? str.equals(application2.displayVersion) : application2.displayVersion == null) && ((str2 = this.installationUuid) != null ? str2.equals(application2.installationUuid) : application2.installationUuid == null) && ((str3 = this.developmentPlatform) != null ? str3.equals(application2.developmentPlatform) : application2.developmentPlatform == null) && ((str4 = this.developmentPlatformVersion) != null ? str4.equals(application2.developmentPlatformVersion) : application2.developmentPlatformVersion == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        // Each step of the hash XORs in one field's hash and multiplies by a constant, so field
        // order matters. identifier and version are folded in first.
        int hashCode = (((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        // A null optional field adds 0 to the XOR, so a null and an empty string hash alike (both
        // 0) even though equals tells them apart.
        int i4 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i5 = (hashCode ^ i) * -721379959;
        String str2 = this.installationUuid;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int i6 = (i5 ^ i2) * 1000003;
        String str3 = this.developmentPlatform;
        if (str3 == null) {
            i3 = 0;
        } else {
            i3 = str3.hashCode();
        }
        int i7 = (i6 ^ i3) * 1000003;
        String str4 = this.developmentPlatformVersion;
        if (str4 != null) {
            i4 = str4.hashCode();
        }
        // The last field is XORed in without a trailing multiply.
        return i7 ^ i4;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Application{identifier=");
        sb2.append(this.identifier);
        sb2.append(", version=");
        sb2.append(this.version);
        sb2.append(", displayVersion=");
        sb2.append(this.displayVersion);
        // The organization slot is printed as the literal null on every call, and no field backs
        // it.
        sb2.append(", organization=");
        sb2.append((Object) null);
        sb2.append(", installationUuid=");
        sb2.append(this.installationUuid);
        sb2.append(", developmentPlatform=");
        sb2.append(this.developmentPlatform);
        sb2.append(", developmentPlatformVersion=");
        return TextBuilders.appendAndFinish(this.developmentPlatformVersion, "}", sb2);
    }
}
