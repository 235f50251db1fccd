/*
 * Holds a keyword search reply from the bus server. Its fields have getters only, so whatever
 * deserializes the reply fills them. lineCount travels beside the lines list, and nothing here
 * checks that it matches that list's size. LinesBean.direction is the one field in this file that
 * can change after parsing.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.util.List;

/**
 * Lines and stations whose names hold a search keyword, as the bus server sends them.
 */
public class LiveKeySearchInfo {
    private int lineCount;
    /**
     * Both lists are null when the reply omits them; nothing here defaults them to empty lists.
     */
    private List<LinesBean> lines;
    private List<StationsBean> stations;

    public int getLineCount() {
        return lineCount;
    }

    public List<LinesBean> getLines() {
        return lines;
    }

    public List<StationsBean> getStations() {
        return stations;
    }

    public static class LinesBean {
        private String lineId;
        /** "0" or "1"; may be empty. */
        private String direction;
        private String startSn;
        private String endSn;
        private String name;

        public String getLineId() {
            return lineId;
        }

        public String getDirection() {
            return direction;
        }

        /**
         * Lets a caller rewrite the direction of a line that was already parsed.
         */
        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getStartSn() {
            return startSn;
        }

        public String getEndSn() {
            return endSn;
        }

        public String getName() {
            return name;
        }
    }

    public static class StationsBean {
        /**
         * The accessor is spelled getSId, with a capital S, although the field is sId.
         */
        private String sId;
        private String sn;

        public String getSId() {
            return sId;
        }

        public String getSn() {
            return sn;
        }
    }
}
