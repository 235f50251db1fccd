package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

/**
 * Stations near a place, as the nearby-stations list shows them.
 */
public class TimeBusStationBean {

    public static class NearLinesBean {
        private String sn;
        /** Metres from the place. */
        private String distance;

        public String getSn() {
            return sn;
        }

        public String getDistance() {
            return distance;
        }
    }
}
