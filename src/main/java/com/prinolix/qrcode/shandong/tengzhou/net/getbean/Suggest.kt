package com.prinolix.qrcode.shandong.tengzhou.net.getbean

/** Reply of the "selectSuggest" message query: the number of feedback answers to show. */
class Suggest {
    var count: Int = 0
}
