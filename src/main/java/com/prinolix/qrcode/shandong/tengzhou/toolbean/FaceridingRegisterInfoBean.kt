package com.prinolix.qrcode.shandong.tengzhou.toolbean

import java.io.Serializable

/** Handed from the face riding home to its registration: the card type, then the deposit and face card number. */
class FaceridingRegisterInfoBean : Serializable {
    var qrCardCode: String? = null
    var deposite: String? = null
    var facecardno: String? = null
}
