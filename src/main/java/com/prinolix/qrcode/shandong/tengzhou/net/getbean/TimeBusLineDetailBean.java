/*
 * Describes one bus line in detail: a LineBean with its timetable and price text, and lists of
 * stations, buses with their travel entries, road segments and other lines, plus top-level state
 * and targetOrder ints. Every type here is Serializable and only stores and returns values through
 * getters and setters, with no checks, sorting or derived values. Callers read the line first,
 * then walk the station and bus lists; the order fields on stations and buses are plain ints that
 * this code never compares or links to targetOrder.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared in this class or its nested classes, so each uses a default id
 * computed from its fields; changing a field invalidates previously serialized instances.
 */
public class TimeBusLineDetailBean implements Serializable {

    /**
     * Defaults to 0 when unset; it is independent of LineBean.state and of the string state on
     * each bus.
     */
    private int state;
    private LineBean line;
    private int targetOrder;
    /**
     * The four lists are concrete ArrayLists, so passing another List type to their setters won't
     * compile; each stays null until set, and the getters return the same object, not a copy.
     */
    private ArrayList<BusesBean> buses;
    private ArrayList<RoadsBean> roads;
    private ArrayList<OtherlinesBean> otherlines;
    private ArrayList<StationsBean> stations;

    public int getTargetOrder() {
        return targetOrder;
    }

    public void setTargetOrder(int targetOrder) {
        this.targetOrder = targetOrder;
    }

    public LineBean getLine() {
        return line;
    }

    public void setLine(LineBean line) {
        this.line = line;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ArrayList<BusesBean> getBuses() {
        return buses;
    }

    public void setBuses(ArrayList<BusesBean> buses) {
        this.buses = buses;
    }

    public ArrayList<RoadsBean> getRoads() {
        return roads;
    }

    public void setRoads(ArrayList<RoadsBean> roads) {
        this.roads = roads;
    }

    public ArrayList<OtherlinesBean> getOtherlines() {
        return otherlines;
    }

    public void setOtherlines(ArrayList<OtherlinesBean> otherlines) {
        this.otherlines = otherlines;
    }

    public ArrayList<StationsBean> getStations() {
        return stations;
    }

    public void setStations(ArrayList<StationsBean> stations) {
        this.stations = stations;
    }

    public static class StationsBean implements Serializable {

        /**
         * distanceToSp is an int defaulting to 0, while lng and lat are strings that must be
         * parsed before any distance or map math.
         */
        private int distanceToSp;
        private String lng;
        private String sn;
        private String lat;
        /**
         * Defaults to 0; nothing here checks that orders along the stations list are unique or
         * ascending.
         */
        private int order;
        private String sId;
        /**
         * Wildcard element type: the setter accepts an ArrayList of any element type and the
         * getter yields elements only as Object, so callers cast to whatever they stored;
         * serializing a station also needs those elements to be serializable.
         */
        private ArrayList<?> metros;

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public int getDistanceToSp() {
            return distanceToSp;
        }

        public void setDistanceToSp(int distanceToSp) {
            this.distanceToSp = distanceToSp;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public ArrayList<?> getMetros() {
            return metros;
        }

        public void setMetros(ArrayList<?> metros) {
            this.metros = metros;
        }
    }

    /**
     * Every field, including price and the first and last times, is a string stored as given; no
     * parsing or range checks apply.
     */
    public static class OtherlinesBean implements Serializable {

        private String firstTime;
        private String lastTime;
        private String endSn;
        private String price;
        private String startSn;
        private String lineId;

        public String getFirstTime() {
            return firstTime;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getEndSn() {
            return endSn;
        }

        public void setEndSn(String endSn) {
            this.endSn = endSn;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStartSn() {
            return startSn;
        }

        public void setStartSn(String startSn) {
            this.startSn = startSn;
        }

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }
    }

    public static class RoadsBean implements Serializable {

        /**
         * Both fields are ints defaulting to 0; because the first two letters after get are
         * capitals, JavaBeans rules map getTPC and setTPC to a property named TPC, and likewise
         * TVL.
         */
        private int TPC;
        private int TVL;

        public int getTPC() {
            return TPC;
        }

        public void setTPC(int TPC) {
            this.TPC = TPC;
        }

        public int getTVL() {
            return TVL;
        }

        public void setTVL(int TVL) {

            this.TVL = TVL;
        }
    }

    public static class LineBean implements Serializable {

        private String lineId;
        /**
         * type, stationsNum and state are ints that default to 0; every other field, price and
         * priceExpansion included, is kept as raw text.
         */
        private int type;
        private String version;
        private String firstTime;
        /**
         * stationsNum is stored independently of the stations list, so nothing here keeps the two
         * in agreement.
         */
        private int stationsNum;
        private String lineNo;
        private String endSn;
        private String price;
        private String startSn;
        private String name;
        private String shortDesc;
        private int state;
        private String assistDesc;
        private String priceExpansion;
        private String direction;
        private String lastTime;
        /**
         * Only stored; no code here sorts the stations or buses by it.
         */
        private String sortPolicy;

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getSortPolicy() {
            return sortPolicy;
        }

        public void setSortPolicy(String sortPolicy) {
            this.sortPolicy = sortPolicy;
        }

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }

        public int getStationsNum() {
            return stationsNum;
        }

        public void setStationsNum(int stationsNum) {
            this.stationsNum = stationsNum;
        }

        public String getLineNo() {
            return lineNo;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public String getEndSn() {
            return endSn;
        }

        public void setEndSn(String endSn) {
            this.endSn = endSn;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStartSn() {
            return startSn;
        }

        public void setStartSn(String startSn) {
            this.startSn = startSn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getAssistDesc() {
            return assistDesc;
        }

        public void setAssistDesc(String assistDesc) {
            this.assistDesc = assistDesc;
        }

        public String getPriceExpansion() {
            return priceExpansion;
        }

        public void setPriceExpansion(String priceExpansion) {
            this.priceExpansion = priceExpansion;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }
    }

    public static class BusesBean implements Serializable {

        /**
         * Concatenating travels calls ArrayList.toString, which calls each TravelsBean's own
         * toString, and prints "null" when the list is unset; travelTime is left out of this
         * output.
         */
        @Override
        public String toString() {
            return "BusesBean{" +
                    "busId='" + busId + '\'' +
                    ", order=" + order +
                    ", state='" + state + '\'' +
                    ", distanceToSc='" + distanceToSc + '\'' +
                    ", travels=" + travels +
                    '}';
        }

        private String busId;
        /**
         * order is an int here but a String in TravelsBean, and the bus-level travelTime is a long
         * while each travel entry's travelTime is a string, so values moved between the two levels
         * need conversion.
         */
        private int order;
        private String state;
        private String distanceToSc;
        private ArrayList<TravelsBean> travels;

        /**
         * Defaults to 0 and is set independently of the travels list; nothing here derives it from
         * the entries.
         */
        private long travelTime;

        public long getTravelTime() {
            return travelTime;
        }

        public void setTravelTime(long travelTime) {
            this.travelTime = travelTime;
        }

        public String getBusId() {
            return busId;
        }

        public void setBusId(String busId) {
            this.busId = busId;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getDistanceToSc() {
            return distanceToSc;
        }

        public void setDistanceToSc(String distanceToSc) {
            this.distanceToSc = distanceToSc;
        }

        public ArrayList<TravelsBean> getTravels() {
            return travels;
        }

        public void setTravels(ArrayList<TravelsBean> travels) {
            this.travels = travels;
        }

        /**
         * A non-static inner class, so each instance carries a hidden reference to the BusesBean
         * that created it, and code outside BusesBean must create one as bus.new TravelsBean();
         * serializing one also writes that enclosing bus and, through it, the bus's travels list.
         */
        public class TravelsBean implements Serializable {

            /**
             * All three fields are strings, including order and both times, so any arithmetic or
             * time comparison needs parsing by the caller.
             */
            private String order;
            private String travelTime;
            private String arrivalTime;

            @Override
            public String toString() {
                return "TravelsBean{" +
                        "order='" + order + '\'' +
                        ", travelTime='" + travelTime + '\'' +
                        ", arrivalTime='" + arrivalTime + '\'' +
                        '}';
            }


            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public String getTravelTime() {
                return travelTime;
            }

            public void setTravelTime(String travelTime) {
                this.travelTime = travelTime;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }
        }
    }
}
