/*
 * Reads the platform API level once, by reflection, into sdkInt. It stays null when the class or
 * field is absent, as it is off Android.
 */
package unnamed;

public final class AndroidSdk {
    public static final AndroidSdk instance = new AndroidSdk();
    public static final Integer sdkInt;

    static {
        Object obj;
        try {
            obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable th) {
            obj = null;
        }
        Integer num = obj instanceof Integer ? (Integer) obj : null;
        // A zero or negative level counts as unknown and is stored as null.
        sdkInt = (num != null && num.intValue() > 0) ? num : null;
    }
}
