package com.valteren.whpe.qrcode.bean.ack

import com.google.gson.JsonObject

/** A server reply: respCode ("01" ok), respMsg, and the data object. */
class Ack {
    var respCode: String? = null
    var respMsg: String? = null
    var data: JsonObject? = null
}
