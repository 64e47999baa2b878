/*
 * Immutable value holding app, OS and device data, with equality and hashing over all three
 * fields.
 */
package unnamed;

public final class StaticSessionData {
  public final AppData appData;
  public final OsData osData;
  public final DeviceData deviceData;

  public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
    this.appData = appData;
    this.osData = osData;
    this.deviceData = deviceData;
  }

  @Override
  public final boolean equals(Object o) {
    // The same reference short-circuits to true; otherwise all three fields must be equal.
    if (o != this) {
      if (o instanceof StaticSessionData) {
        StaticSessionData other = (StaticSessionData) o;
        if (appData.equals(other.appData)
            && osData.equals(other.osData)
            && deviceData.equals(other.deviceData)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Mixes the hashes in a fixed order with multiplier 1000003 and XOR, so swapping the app and
    // OS data changes the result.
    int h = ((appData.hashCode() ^ 0xf4243) * 1000003 ^ osData.hashCode()) * 1000003;
    return deviceData.hashCode() ^ h;
  }

  @Override
  public final String toString() {
    return "StaticSessionData{appData=" + appData + ", osData=" + osData + ", deviceData=" + deviceData + "}";
  }
}
