package com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity

/**
 * Reply of an Alipay order: the order string the payment is started with.
 */
class AlipayBean {
    class PayParam {
        var orderStr: String? = null
    }

    var payParam = PayParam()
}
