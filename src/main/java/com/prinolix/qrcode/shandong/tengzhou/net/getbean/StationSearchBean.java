/*
 * Holds either a line or a station as one search row, and type decides which fields count. Every
 * field has a setter, so rows are built by hand. endSn, lineNo and startSn can be written but have
 * no getter here.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

/**
 * One row of the search result: type 0 a line (lineId, direction, name, ends), else a station
 * (sId, sn).
 */
public class StationSearchBean {
    /**
     * Defaults to 0, so a new row counts as a line until setType says otherwise.
     */
    private int type;
    private String direction;
    private String endSn;
    private String lineId;
    private String lineNo;
    private String name;
    private String startSn;
    private String sn;
    private String sId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartSn(String startSn) {
        this.startSn = startSn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Spelled with a lower-case s (getsId/setsId), unlike getSId in the other search beans.
     */
    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }
}
