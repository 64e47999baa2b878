/*
 * Records whether the device is rooted, alongside the OS release and codename from Build.VERSION.
 * Only the rooted flag is stored; equals, hashCode and toString read the Build fields again on
 * each call.
 */
package unnamed;

import android.os.Build;

public final class OsData {

    public final boolean isRooted;


    public OsData(boolean z) {
        String str = Build.VERSION.RELEASE;
        String str2 = Build.VERSION.CODENAME;
        // Construction fails through NullChecks.fail when either Build value is null. The throw
        // null that follows ends that branch.
        if (str == null) {
            NullChecks.fail("Null osRelease");
            throw null;
        }
        if (str2 == null) {
            NullChecks.fail("Null osCodeName");
            throw null;
        }
        this.isRooted = z;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OsData)) {
            return false;
        }
        OsData osData = (OsData) obj;
        return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == osData.isRooted;
    }


    @Override
    public final int hashCode() {
        // Mixes the three values with the multiplier 1000003. 1231 and 1237 are Boolean.hashCode
        // for true and false.
        return ((((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003) ^ Build.VERSION.CODENAME.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OsData{osRelease=");
        sb.append(Build.VERSION.RELEASE);
        sb.append(", osCodeName=");
        sb.append(Build.VERSION.CODENAME);
        sb.append(", isRooted=");
        return ViewUtils.appendBoolean(sb, this.isRooted, "}");
    }
}
