/*
 * Holds a search result that the search screen fills through setters, with lines and stations in
 * separate lists that stay null until set. lineCount can be set but has no getter here.
 * LinesBean's lineNo has a getter but no setter, so nothing in this file can fill it.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.util.List;

/**
 * The search result as the search screen keeps it: lines first, then stations.
 */
public class TimeBusSearchBean {
    private int lineCount;
    private List<LinesBean> lines;
    private List<StationsBean> stations;

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public List<LinesBean> getLines() {
        return lines;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to it show
     * through getLines.
     */
    public void setLines(List<LinesBean> lines) {
        this.lines = lines;
    }

    public List<StationsBean> getStations() {
        return stations;
    }

    public void setStations(List<StationsBean> stations) {
        this.stations = stations;
    }

    public static class LinesBean {
        private String lineId;
        private String direction;
        private String startSn;
        private String endSn;
        private String name;
        /**
         * Readable here but never written; StationSearchBean has the reverse, a setLineNo with no
         * getter.
         */
        private String lineNo;

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getStartSn() {
            return startSn;
        }

        public void setStartSn(String startSn) {
            this.startSn = startSn;
        }

        public String getEndSn() {
            return endSn;
        }

        public void setEndSn(String endSn) {
            this.endSn = endSn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLineNo() {
            return lineNo;
        }
    }

    public static class StationsBean {
        /**
         * Its accessors are getSId/setSId, matching LiveKeySearchInfo.StationsBean rather than
         * StationSearchBean's getsId.
         */
        private String sId;
        private String sn;

        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
