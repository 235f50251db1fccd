/*
 * Wraps a list of consumption records, each a flat set of text and integer fields with plain
 * getters and setters and no checks. Both the wrapper and the record type implement Serializable,
 * and a caller reads records by getting the list and iterating it; nothing here sorts, filters or
 * parses them.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization uses one computed from the class shape;
 * adding, removing or retyping a field changes it, and stored instances of the old shape then fail
 * to deserialize.
 */
public class GetConsumeRecordNewAction implements Serializable {

    /**
     * Null until setConsumeDataList is called; the getter hands back this same list object, so
     * changes a caller makes to it show through here. Serializing the wrapper needs the actual
     * list object to be serializable, since List itself is not.
     */
    private List<ConsumeDataListBean> consumeDataList;

    public List<ConsumeDataListBean> getConsumeDataList() {
        return consumeDataList;
    }

    public void setConsumeDataList(List<ConsumeDataListBean> consumeDataList) {
        this.consumeDataList = consumeDataList;
    }

    /**
     * Static nested, so a record needs no wrapper instance to exist and serializes on its own.
     */
    public static class ConsumeDataListBean implements Serializable {

        /**
         * Int fields default to 0, so an unset afterAmount or unitPrice reads the same as a real
         * zero; this code fixes no unit for either amount.
         */
        private int afterAmount;
        private String cardNo;
        /**
         * Times are kept as raw strings; any parsing, comparison or ordering of consumeTime and
         * tradeTime is left to callers.
         */
        private String consumeTime;
        private String orderId;
        private String orderStatus;
        private String orgOrderId;
        private String payPurpose;
        private String payWay;
        private String qrcardTradeType;
        private String qrcardTypeCode;
        private String qrcardTypeName;
        private String routeName;
        private String routeNo;
        private String tradeTime;
        private int unitPrice;

        public int getAfterAmount() {
            return afterAmount;
        }

        public void setAfterAmount(int afterAmount) {
            this.afterAmount = afterAmount;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getConsumeTime() {
            return consumeTime;
        }

        public void setConsumeTime(String consumeTime) {
            this.consumeTime = consumeTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrgOrderId() {
            return orgOrderId;
        }

        public void setOrgOrderId(String orgOrderId) {
            this.orgOrderId = orgOrderId;
        }

        public String getPayPurpose() {
            return payPurpose;
        }

        public void setPayPurpose(String payPurpose) {
            this.payPurpose = payPurpose;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getQrcardTradeType() {
            return qrcardTradeType;
        }

        public void setQrcardTradeType(String qrcardTradeType) {
            this.qrcardTradeType = qrcardTradeType;
        }

        public String getQrcardTypeCode() {
            return qrcardTypeCode;
        }

        public void setQrcardTypeCode(String qrcardTypeCode) {
            this.qrcardTypeCode = qrcardTypeCode;
        }

        public String getQrcardTypeName() {
            return qrcardTypeName;
        }

        public void setQrcardTypeName(String qrcardTypeName) {
            this.qrcardTypeName = qrcardTypeName;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public String getRouteNo() {
            return routeNo;
        }

        public void setRouteNo(String routeNo) {
            this.routeNo = routeNo;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
