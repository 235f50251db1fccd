/*
 * Holds one face-card record as nullable strings, all null until set; being Serializable, an
 * instance can be put into a Bundle or Intent extra.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean.facecard

import java.io.Serializable

open class QueryFaceInfoVtwoBean: Serializable {

    var partnerId:String? = null
    var faceCardId:String? = null
    var name:String? = null
    var idNo:String? = null
    var phone:String? = null
    var rechargeAmount:String? = null
    var registerTime:String? = null
    var amount:String? = null
    var registerStatus:String? = null
    var faceStatus:String? = null
    var cardTypeCode:String? = null

}
