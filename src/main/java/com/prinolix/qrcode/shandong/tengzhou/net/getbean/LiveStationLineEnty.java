package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.util.List;

/**
 * The lines through one station, each with that station on the line and the nearest bus coming
 * to it, as the bus server sends them.
 */
public class LiveStationLineEnty {
    private List<LinesBean> lines;

    public List<LinesBean> getLines() {
        return lines;
    }

    public static class LinesBean {
        private LineBean line;
        private TargetStationBean targetStation;
        private StnStateBean stnState;

        public LineBean getLine() {
            return line;
        }

        public TargetStationBean getTargetStation() {
            return targetStation;
        }

        public StnStateBean getStnState() {
            return stnState;
        }
    }

    public static class LineBean {
        private String lineId;
        private String name;
        private String startSn;
        private String endSn;
        private String direction;
        private String price;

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

        public String getDirection() {
            return direction;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class TargetStationBean {
        /** The station's place on the line, 1 first, as text. */
        private String order;
        private String sn;
        private String sId;

        public String getOrder() {
            return order;
        }

        public String getSn() {
            return sn;
        }

        public String getSId() {
            return sId;
        }
    }

    public static class StnStateBean {
        /** Line state: 0 running, -1 waiting to start, -2 lost, -3 last bus gone, -4 first bus not yet, -5 not opened. */
        private int state;
        /** -2 no bus, -1 at the station, 0 arriving, n stations away. */
        private int value;
        private String busId;
        /** Seconds until the bus arrives. */
        private long travelTime;
        /** Metres between the bus and the station. */
        private int distance;
        private String licence;

        public int getState() {
            return state;
        }

        public int getValue() {
            return value;
        }

        public String getBusId() {
            return busId;
        }

        public long getTravelTime() {
            return travelTime;
        }

        public int getDistance() {
            return distance;
        }

        public String getLicence() {
            return licence;
        }
    }
}
