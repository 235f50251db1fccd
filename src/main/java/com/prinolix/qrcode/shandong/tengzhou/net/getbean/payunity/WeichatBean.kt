package com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity

/**
 * Reply of a WeChat Pay order: the prepay id the payment is started with.
 */
class WeichatBean {
    class PayParam {
        var prepayId: String? = null
    }

    var payParam = PayParam()
}
