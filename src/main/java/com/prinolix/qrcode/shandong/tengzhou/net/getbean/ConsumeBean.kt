/*
 * Holds consumption records as a nullable list of Bean rows plus an Int total; in each row
 * afterAmount and unitPrice default to 0 and all other fields are nullable strings.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean

class ConsumeBean {

    class Bean {

        var qrcardTradeType: String? = null
        var afterAmount: Int = 0
        var tradeTime: String? = null
        var routeName: String? = null
        var orderId: String? = null
        var routeNo: String? = null
        var cardNo: String? = null
        var consumeTime: String? = null
        var unitPrice: Int = 0
        var qrcardTypeName: String? = null
        var orgOrderId: String? = null
    }

    var consumeDataList: List<Bean>? = null
    var total: Int = 0

}
