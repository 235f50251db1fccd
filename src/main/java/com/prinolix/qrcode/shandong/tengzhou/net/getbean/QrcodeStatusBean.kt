/*
 * Holds a QR card's status; ids, status and tips are nullable strings, while balance,
 * frozenBalance and deposit are Ints that stay 0 when unset.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean

import java.io.Serializable

class QrcodeStatusBean : Serializable {

    var platformUserId: String? = null
    var tradeType: String? = null
    var qrCardNo: String? = null
    var qrCardStatus: String? = null
    var balance = 0
    var frozenBalance = 0
    var rechargeAmount: String? = null
    var tips: String? = null
    var deposit = 0
    var yearCheckTip: String? = null
    var nextStep: String? = null
}
