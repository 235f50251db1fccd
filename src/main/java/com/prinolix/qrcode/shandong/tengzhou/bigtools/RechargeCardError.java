/*
 * Maps a server error key to a user message, falling back to a generic text that carries the key.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

/**
 * Messages for the error keys the server sends with code "98" (recharge card handling).
 */
public class RechargeCardError {

    public static String getErrorByCode(String code) {
        // A switch on a null String throws NullPointerException, so null is mapped to "" first.
        if (code == null) code = "";
        switch (code) {
            case "cardNotExist":
                return "充值卡不存在";
            case "cardUsed":
                return "充值卡已被使用";
            case "cardExpired":
                return "充值卡已过期";
            case "cardFrozen":
                return "充值卡已冻结";
            case "passwordError":
                return "充值卡密码错误";
            default:
                // An unknown key is appended in full-width parentheses, so "abc" gives the generic
                // message plus "（abc）"; an empty key adds nothing.
                return "充值卡处理失败" + (code.isEmpty() ? "" : "（" + code + "）");
        }
    }
}
