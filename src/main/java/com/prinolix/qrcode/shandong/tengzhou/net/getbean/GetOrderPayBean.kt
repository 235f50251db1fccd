package com.prinolix.qrcode.shandong.tengzhou.net.getbean

/**
 * Reply of the order query: one page of orders and the number of all matching orders.
 */
class GetOrderPayBean {

    class OrderListBean {
        var orderStatus: String? = null
        var orderAmt: Int = 0
        var cardNo: String? = null
        var orderGenerateTime: String? = null
        var payWay: String? = null
        var merchantOrderNo: String? = null
        var payPurpose: String? = null
    }

    var orderList: List<OrderListBean>? = null
    var total: Int = 0
}
