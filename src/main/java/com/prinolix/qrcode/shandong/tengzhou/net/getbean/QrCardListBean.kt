/*
 * Holds the list of QR card type entries; the outer class and Bean both implement Serializable,
 * and the list is a java.util.ArrayList, which is Serializable too.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean

import java.io.Serializable
import java.util.ArrayList

class QrCardListBean: Serializable {


    class Bean: Serializable {

        var qrcardType: String? = null
        var qrcardName: String? = null
        var qrcardStatus: String? = null
        var qrcardCode: String? = null
        var faceFlag: String? = null
        var rechargeAmount: String? = null
        var writeAmount: String? = null
        var tradeType: String? = null
        /**
         * Stored as a raw String, so any JSON it carries is not parsed here.
         */
        var limitJson: String? = null
        var cardBin: String? = null // 卡BIN码
        /**
         * Nullable Boolean, so null marks an absent value, as distinct from false.
         */
        var monthCard: Boolean? = null // 是否月票卡
        var needAudit: Boolean? = null // 是否需要审核
        var extend: String? = null // 扩展字段
    }

    var qrCardTypeList: ArrayList<Bean>? = null

}
