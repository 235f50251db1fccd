/*
 * Holds the lines through one station as the station screen works with them. Unlike
 * LiveStationLineEnty, every nested class has setters, so rows can be built or changed after
 * creation. Each LinesBean joins a line, the station's place on it, a separate int state, the
 * nearest bus in stnState and a per-station list in stnStates. Several fields, such as startSn,
 * price, sn and busId, can be set but not read back here.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines through a station as the station screen and its adapters show them.
 */
public class TimeBusLineBean {
    /**
     * Starts as an empty ArrayList rather than null, so getLines never returns null and rows can
     * be added to it directly.
     */
    private List<LinesBean> lines = new ArrayList<>();

    public List<LinesBean> getLines() {
        return lines;
    }

    public static class LinesBean {
        private LineBean line;
        private TargetStationBean targetStation;
        /**
         * A plain int kept apart from stnState.state; it reads 0 until setState is called.
         */
        private int state;
        private StnStateBean stnState;
        /**
         * Null until setStnStates is called.
         */
        private List<StnStatesBean> stnStates;

        public LineBean getLine() {
            return line;
        }

        public void setLine(LineBean line) {
            this.line = line;
        }

        public TargetStationBean getTargetStation() {
            return targetStation;
        }

        public void setTargetStation(TargetStationBean targetStation) {
            this.targetStation = targetStation;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public StnStateBean getStnState() {
            return stnState;
        }

        public void setStnState(StnStateBean stnState) {
            this.stnState = stnState;
        }

        public List<StnStatesBean> getStnStates() {
            return stnStates;
        }

        /**
         * Accepts only an ArrayList although the field and getter use List, so a caller holding
         * another List type must copy it first.
         */
        public void setStnStates(ArrayList<StnStatesBean> stnStates) {
            this.stnStates = stnStates;
        }

        public static class LineBean {
            private String endSn;
            private String startSn;
            private String lineId;
            private String name;
            private String direction;
            private String price;

            public String getEndSn() {
                return endSn;
            }

            public void setEndSn(String endSn) {
                this.endSn = endSn;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDirection() {
                return direction;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        public static class TargetStationBean {
            /**
             * An int here, while LiveStationLineEnty keeps order as text, so moving a value
             * between the two needs a parse.
             */
            private int order;
            private String sn;
            private String sId;

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSId(String sId) {
                this.sId = sId;
            }
        }

        /**
         * Carries only a value and no station reference, so each entry's meaning rests on its
         * position in the list.
         */
        public static class StnStatesBean {
            private int value;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        public static class StnStateBean {
            /**
             * Boxed Integer, unlike the int fields, so it stays null when never set; unboxing a
             * null getState() into an int throws NullPointerException.
             */
            private Integer state;
            private int value;
            private String busId;
            /**
             * travelTime and distance default to 0 when never set, which looks the same as a real
             * zero.
             */
            private long travelTime;
            private int distance;
            private String licence;

            public Integer getState() {
                return state;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setBusId(String busId) {
                this.busId = busId;
            }

            public long getTravelTime() {
                return travelTime;
            }

            public void setTravelTime(long travelTime) {
                this.travelTime = travelTime;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setLicence(String licence) {
                this.licence = licence;
            }
        }
    }
}
