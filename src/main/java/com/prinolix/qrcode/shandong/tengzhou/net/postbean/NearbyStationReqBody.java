package com.prinolix.qrcode.shandong.tengzhou.net.postbean;

/**
 * Request body of the nearby-stations query: a place and the largest distance in metres.
 */
public class NearbyStationReqBody {
    private String cityId;
    private String gpstype;
    private String lat;
    private String lng;
    private int maxDistance;

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setGpstype(String gpstype) {
        this.gpstype = gpstype;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }
}
