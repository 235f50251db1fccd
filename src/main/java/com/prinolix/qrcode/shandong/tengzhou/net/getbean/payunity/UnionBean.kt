package com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity

/**
 * Reply of a UnionPay order: the transaction number (tn) the payment is started with.
 */
class UnionBean {
    class PayParam {
        var tn: String? = null
    }

    var payParam = PayParam()
}
