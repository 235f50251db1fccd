package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.util.List;

/**
 * Refund records of one type; list is null when the reply carries none.
 */
public class RefundRecordsListBean {

    public List<ListBean> list;

    public static class ListBean {
        /** fen */
        private String refundAmount;
        /** "0"/"1" in progress, "2" failed, "3" done */
        private String auditStatus;
        /** epoch milliseconds */
        private long createTime;

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
