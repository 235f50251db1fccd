/*
 * Plain mutable holder of text fields for position, city, line, direction, station names, phone
 * and user, plus an Integer targetOrder, each exposed through an unchecked getter and setter.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.postbean;

public class TimeBusReqBody {
    private String cityId;
    private String direction;
    /**
     * gpstype is a free string, and lat and lng are kept as text rather than numbers; nothing here
     * restricts their format or coordinate system.
     */
    private String gpstype;
    private String lat;
    /** 线路id **/
    private String lineId;
    private String lng;
    private String nextStationName;
    private String phone;
    private String stationName;
    /**
     * Boxed Integer, so an unset order stays null instead of defaulting to 0, which lets a reader
     * tell "not given" apart from order zero.
     */
    private Integer targetOrder;
    private String userId;

    /**
     * No setter validates or trims its input; null, empty and repeated values are stored as given,
     * so checks belong to whoever fills the object.
     */
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getGpstype() {
        return gpstype;
    }

    public void setGpstype(String gpstype) {
        this.gpstype = gpstype;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getNextStationName() {
        return nextStationName;
    }

    public void setNextStationName(String nextStationName) {
        this.nextStationName = nextStationName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public Integer getTargetOrder() {
        return targetOrder;
    }

    public void setTargetOrder(Integer targetOrder) {
        this.targetOrder = targetOrder;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
