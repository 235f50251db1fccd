package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import java.util.List;

/**
 * The city's QR code parameters as the server sends them on the parameter load; stored as JSON by
 * SharePreferenceParam and parsed again wherever a screen or request needs them.
 */
public class LoadQrcodeParamBean {
    private CityQrParamConfig cityQrParamConfig;

    public CityQrParamConfig getCityQrParamConfig() {
        return cityQrParamConfig;
    }

    public static class CityQrParamConfig {
        private String paramVersion;
        /** JSON text of AdConfigBean: which functions and pages show, the service phones. */
        private String validFunction;
        private List<PayWay> payWay;
        /** "prepay", "laterPay" or "all" */
        private String qrPayType;
        /** top-up amounts in fen joined by "&" */
        private String rechargeAmount;
        /** lowest balance in fen that still gets a ride code */
        private int allowLowestAmt;

        public String getParamVersion() {
            return paramVersion;
        }

        public String getValidFunction() {
            return validFunction;
        }

        public List<PayWay> getPayWay() {
            return payWay;
        }

        public String getQrPayType() {
            return qrPayType;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public int getAllowLowestAmt() {
            return allowLowestAmt;
        }
    }

    public static class PayWay {
        /** "prepay" or "laterPay" */
        private String payWayType;
        private String payWayCode;
        private String payWayName;

        public String getPayWayType() {
            return payWayType;
        }

        public String getPayWayCode() {
            return payWayCode;
        }

        public String getPayWayName() {
            return payWayName;
        }
    }
}
