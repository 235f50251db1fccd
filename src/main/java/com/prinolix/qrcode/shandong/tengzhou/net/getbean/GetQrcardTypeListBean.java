/*
 * Wraps a list of card type entries, each holding identifiers, names, status strings, amounts and
 * flags, all reachable through plain getters and setters that store and return values unchanged.
 * Both types implement Serializable without a declared serialVersionUID, so the default computed
 * id changes whenever fields change. Nothing here validates, parses or cross-checks fields; a
 * caller gets the list and reads each entry's fields directly.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.io.Serializable;
import java.util.List;

public class GetQrcardTypeListBean implements Serializable {

    /**
     * Null until set; the getter returns this same list object rather than a copy, and the wrapper
     * serializes only if that list object is itself serializable.
     */
    private List<QrCardTypeListBean> qrCardTypeList;

    public List<QrCardTypeListBean> getQrCardTypeList() {
        return qrCardTypeList;
    }

    public void setQrCardTypeList(List<QrCardTypeListBean> qrCardTypeList) {
        this.qrCardTypeList = qrCardTypeList;
    }

    public static class QrCardTypeListBean implements Serializable {

        private String cardBin;
        private String cardNo;
        /**
         * deposit and needDeposit are both ints defaulting to 0, so a value that was never set
         * can't be told apart from zero; needDeposit is a number, not a boolean flag.
         */
        private int deposit;
        private int expireMonth;
        private String faceFlag;
        /**
         * Held as raw text; no code here parses it, so any structure inside it is read by callers.
         */
        private String limitJson;
        /**
         * The three boolean fields default to false and use is-prefixed getters (isMonthCard,
         * isNeedAudit, isSyncAccount), so under JavaBeans rules their property names are
         * monthCard, needAudit and syncAccount.
         */
        private boolean monthCard;
        private boolean needAudit;
        private int needDeposit;
        private String openStatus;
        private String payType;
        private String qrcardCode;
        private String qrcardName;
        private String qrcardStatus;
        private String qrcardType;
        /**
         * Unlike the int deposit, rechargeAmount and writeAmount are strings, so callers must
         * parse them before doing arithmetic and handle null or non-numeric text themselves.
         */
        private String rechargeAmount;
        private boolean syncAccount;
        private String tradeType;
        private String writeAmount;
        /**
         * Declared last but its accessors come first in the class; member order has no effect on
         * behaviour or on default serialization, which matches fields by name.
         */
        private String appId;

        public int getDeposit() {
            return deposit;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getCardBin() {
            return cardBin;
        }

        public void setCardBin(String cardBin) {
            this.cardBin = cardBin;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getExpireMonth() {
            return expireMonth;
        }

        public void setExpireMonth(int expireMonth) {
            this.expireMonth = expireMonth;
        }

        public String getFaceFlag() {
            return faceFlag;
        }

        public void setFaceFlag(String faceFlag) {
            this.faceFlag = faceFlag;
        }

        public String getLimitJson() {
            return limitJson;
        }

        public void setLimitJson(String limitJson) {
            this.limitJson = limitJson;
        }

        public boolean isMonthCard() {
            return monthCard;
        }

        public void setMonthCard(boolean monthCard) {
            this.monthCard = monthCard;
        }

        public boolean isNeedAudit() {
            return needAudit;
        }

        public void setNeedAudit(boolean needAudit) {
            this.needAudit = needAudit;
        }

        public int getNeedDeposit() {
            return needDeposit;
        }

        public void setNeedDeposit(int needDeposit) {
            this.needDeposit = needDeposit;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(String openStatus) {
            this.openStatus = openStatus;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getQrcardCode() {
            return qrcardCode;
        }

        public void setQrcardCode(String qrcardCode) {
            this.qrcardCode = qrcardCode;
        }

        public String getQrcardName() {
            return qrcardName;
        }

        public void setQrcardName(String qrcardName) {
            this.qrcardName = qrcardName;
        }

        public String getQrcardStatus() {
            return qrcardStatus;
        }

        public void setQrcardStatus(String qrcardStatus) {
            this.qrcardStatus = qrcardStatus;
        }

        public String getQrcardType() {
            return qrcardType;
        }

        public void setQrcardType(String qrcardType) {
            this.qrcardType = qrcardType;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public boolean isSyncAccount() {
            return syncAccount;
        }

        public void setSyncAccount(boolean syncAccount) {
            this.syncAccount = syncAccount;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getWriteAmount() {
            return writeAmount;
        }

        public void setWriteAmount(String writeAmount) {
            this.writeAmount = writeAmount;
        }
    }
}
