package com.prinolix.qrcode.shandong.tengzhou.toolbean

/** One row of the home news list. */
class TrueNewsBean {
    var contentid: String? = null
    var title: String? = null
    var info: String? = null
    var img: String? = null
}
