package com.prinolix.qrcode.shandong.tengzhou.net.getbean.facecard

import java.io.Serializable

/** infoRegisterFace reply: the deposit step, or the Alipay mini-program link (appId, pagePath, query). */
open class GetInfoRegisterFaceBean : Serializable {
    var nextStep: String? = null
    var deposit: Int = 0
    var rechargeAmount: String? = null
    var faceCardId: String? = null
    var appId: String? = null
    var pagePath: String? = null
    var query: String? = null
}
