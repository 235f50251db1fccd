/*
 * Wraps the review list of the reply. Each entry holds one review's card, submit date and audit
 * result as text, with no setters.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.util.List;

/**
 * The user's annual reviews (queryCardCareful reply data).
 */
public class QueryCardCarefulBean {
    private List<ReviewListBean> reviewList;

    public List<ReviewListBean> getReviewList() {
        return reviewList;
    }

    public static class ReviewListBean {
        private String type;
        private String cardNo;
        private String submitDate;
        /**
         * These two keep underscores, unlike the camelCase fields beside them, and their getters
         * carry the same underscores.
         */
        private String audit_status;
        private String audit_remark;

        public String getType() {
            return type;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public String getAudit_remark() {
            return audit_remark;
        }
    }
}
