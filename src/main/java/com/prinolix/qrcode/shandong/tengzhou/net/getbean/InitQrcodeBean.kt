package com.prinolix.qrcode.shandong.tengzhou.net.getbean

/**
 * Reply of the QR code pull: the code data, Base64 encoded.
 */
class InitQrcodeBean {
    var qrData: String? = null
}
