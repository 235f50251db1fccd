package com.valteren.whpe.seniorscardrefund.bean

/** Reply of idVerify and refund. */
data class StatusAck(var status: Boolean = false, var msg: String? = null)

/** Reply of queryRefund. */
data class QueryRefundAck(var status: Boolean = false, var msg: String? = null, var data: QueryBean = QueryBean())

/** A seniors card's refund: amount in fen; refundStatus "0" not applied, "1" applied. */
data class QueryBean(var publishCardNo: String? = null, var name: String? = null,
                     var refundAmount: Int = 0, var refundStatus: String? = null)
