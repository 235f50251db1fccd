package com.prinolix.qrcode.shandong.tengzhou.net.getbean

/**
 * Reply of a UMS order: payParam goes back to the payment as JSON, whatever its fields.
 */
class UnionAlipayBean {
    var payParam: Any? = null
}
