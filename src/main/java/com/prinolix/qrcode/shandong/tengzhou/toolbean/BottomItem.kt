package com.prinolix.qrcode.shandong.tengzhou.toolbean

/** One choice of a bottom list dialog. */
class BottomItem(var name: String) {
    var isChoose: Boolean = false
}
