package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.util.List;

/**
 * One line in real time as the bus server sends it: its stations in order (1 first), the road
 * segments between them, the buses on it and the line of the other direction.
 */
public class TimeBusLineDetailInfo {
    private int targetOrder;
    private int state;
    private LineBean line;
    private List<BusesBean> buses;
    private List<OtherlinesBean> otherlines;
    private List<StationsBean> stations;
    private List<RoadsBean> roads;

    public int getTargetOrder() {
        return targetOrder;
    }

    public int getState() {
        return state;
    }

    public LineBean getLine() {
        return line;
    }

    public List<BusesBean> getBuses() {
        return buses;
    }

    public List<OtherlinesBean> getOtherlines() {
        return otherlines;
    }

    public List<StationsBean> getStations() {
        return stations;
    }

    public List<RoadsBean> getRoads() {
        return roads;
    }

    public static class LineBean {
        private String lineId;
        private String name;
        private String startSn;
        private String endSn;

        public String getLineId() {
            return lineId;
        }

        public String getName() {
            return name;
        }

        public String getStartSn() {
            return startSn;
        }

        public String getEndSn() {
            return endSn;
        }
    }

    public static class BusesBean {
        private String busId;
        /** The station the bus is at (state "0") or has left (state "1"). */
        private String order;
        private String state;
        /** Metres to the target station. */
        private int distanceToSc;
        /** When it reaches the target station, epoch seconds. */
        private long arrivalTime;

        public String getBusId() {
            return busId;
        }

        public String getOrder() {
            return order;
        }

        public String getState() {
            return state;
        }

        public int getDistanceToSc() {
            return distanceToSc;
        }

        public long getArrivalTime() {
            return arrivalTime;
        }
    }

    public static class OtherlinesBean {
        private String lineId;
        private String startSn;
        private String endSn;

        public String getLineId() {
            return lineId;
        }

        public String getStartSn() {
            return startSn;
        }

        public String getEndSn() {
            return endSn;
        }
    }

    public static class StationsBean {
        private String sn;
        private String lat;
        private String lng;
        private String order;

        public String getSn() {
            return sn;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getOrder() {
            return order;
        }
    }

    public static class RoadsBean {
        /** Traffic: 0 smooth, 1 slow, 2 jammed, 3 unknown. */
        private int level;

        public int getLevel() {
            return level;
        }
    }
}
