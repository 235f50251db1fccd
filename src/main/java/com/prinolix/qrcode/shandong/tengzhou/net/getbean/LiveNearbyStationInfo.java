/*
 * Holds a list of nearby station entries, each keeping distance, coordinates and identifiers as
 * plain strings with getters, setters and a debug toString.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.util.List;

public class LiveNearbyStationInfo {

    /**
     * Null until set; the getter returns this same list, so caller edits are visible here.
     */
    private List<NearStationsBean> nearStations;

    public List<NearStationsBean> getNearStations() {
        return nearStations;
    }

    public void setNearStations(List<NearStationsBean> nearStations) {
        this.nearStations = nearStations;
    }

    /**
     * toString prints only the five fields declared here and doesn't call super.toString(), so
     * nothing from the superclass appears in its output.
     */
    public static class NearStationsBean extends TypeAbleEnty {
        @Override
        public String toString() {
            return "NearStationsBean{" +
                    "distance='" + distance + '\'' +
                    ", sn='" + sn + '\'' +
                    ", lng='" + lng + '\'' +
                    ", lat='" + lat + '\'' +
                    ", sId='" + sId + '\'' +
                    '}';
        }

        /**
         * All five fields are strings, including distance, lng and lat, so numeric use such as
         * sorting by distance needs parsing by the caller.
         */
        private String distance;
        private String sn;
        private String lng;
        private String lat;
        private String sId;


        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }


    }
}
