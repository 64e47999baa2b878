/*
 * Computes, from a latitude, longitude and millisecond timestamp, two instants either side of a
 * transit estimate plus a state flag; each call overwrites all three public fields.
 */
package unnamed;

public final class SunTimeCalculator {
    public int nextTimeState;
    public long sunriseTime;
    public long sunsetTime;
    public static SunTimeCalculator INSTANCE;

    // Times are in milliseconds; 946728000000L is 2000-01-01 12:00 UTC
    public void compute(double latitude, double longitude, long timestamp) {
        // 8.64E7 is the milliseconds in a day, so this counts days since the reference instant.
        float daysSinceEpoch = (timestamp - 946728000000L) / 8.64E7F;
        float meanAnomaly = 0.01720197F * daysSinceEpoch + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063
                + Math.PI;
        // Longitude becomes a signed day fraction: longitude 90 gives -0.25.
        double longitudeOffset = -longitude / 360.0;
        double nearestNoon = Math.round(daysSinceEpoch - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double transitPartial = Math.sin(anomaly) * 0.0053 + nearestNoon;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitPartial;
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        // A value of 1 or more gives state 1 and a value of -1 or less state 0, both setting the
        // two times to -1.
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        if (cosHourAngle >= 1.0) {
            this.nextTimeState = 1;
            long nextTime = -1;
            this.sunriseTime = nextTime;
            this.sunsetTime = nextTime;
        } else if (cosHourAngle <= -1.0) {
            this.nextTimeState = 0;
            long nextTime = -1;
            this.sunriseTime = nextTime;
            this.sunsetTime = nextTime;
        } else {
            // Turns radians into a day fraction: cosHourAngle 0 gives acos = π/2, so 0.25 day,
            // placing the two times six hours before and after the transit.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunriseTime = Math.round((solarTransit + hourAngle) * 8.64E7) + 946728000000L;
            this.sunsetTime = Math.round((solarTransit - hourAngle) * 8.64E7) + 946728000000L;

            // sunsetTime holds the earlier instant, so state 0 means the timestamp lies strictly
            // between the two; either edge gives 1.
            if (this.sunsetTime < timestamp && this.sunriseTime > timestamp) {
                this.nextTimeState = 0;
            } else {
                this.nextTimeState = 1;
            }
        }
    }
}
