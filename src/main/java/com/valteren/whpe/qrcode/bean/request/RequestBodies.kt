package com.valteren.whpe.qrcode.bean.request

// Request bodies of QrcodeRequest. Members are text unless noted; unset (null) members are left out.

class SmsCodeRequestBody(var phoneNum: String?)

class LoginRequestBody(var phoneNum: String?, var smsCode: String?)

/** The city is in the head. */
class LoadQrcodeParamRequestBody

/** The app's version is in the head. */
class CheckVersionRequestBody

/** pageCode "homePage"/"helpPage"; contentId a column ("1" top cards, "2" news, "4" help) or one content's id. */
class QueryNewsListRequestBody {
    var pageCode: String? = null
    var phoneNum: String? = null
    var contentId: String? = null
}

class GetQrcardListBody {
    var faceFlag: String? = null
}

class QueryQrcardTypeListBody {
    var faceFlag: String? = null
}

class ApplyQrcodeV2RequestBody {
    var phoneNum: String? = null
    var qrcardCode: String? = null
    var name: String? = null
    var idNo: String? = null
}

class QrcodeStatusQueryV2RequestBody {
    var qrcardCode: String? = null
}

class PullQrcodeV2RequestBody {
    var qrcardCode: String? = null
}

/** Amounts in fen. */
class UnifiedOrderV2RequestBody {
    var amount: String? = null
    var cardNo: String? = null
    var deposit: String? = null
    var payPurpose: String? = null
    var payWay: String? = null
    var phoneNum: String? = null
    var tradeType: String? = null
    var qrcardCode: String? = null
}

class OrderQueryRequestBody {
    var selectType: String? = null
    var selectPramType: String? = null
    var selectPram: String? = null
    var pageNo: String? = null
    var pageSize: String? = null
    var payPurpose: String? = null
}

/** Times "yyyy-MM-dd". */
class QueryConsumeRecordRequestBody {
    var payPurpose: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var pageNo: String? = null
    var pageSize: String? = null
    var qrcardCode: String? = null
}

/** amount in fen; refundType "0" balance, "1" deposit. */
class ApplyRefundBody @JvmOverloads constructor(
        var amount: String?,
        var refundReason: String?,
        var phone: String?,
        var refundType: String? = null,
        var qrcardNo: String? = null)

/** refundType "0" balance, "1" deposit. */
class GetRefundRecordBody(var phone: String?) {
    var refundType: String? = null
}

class CardCarefulRequestBody {
    var type: String? = null
    var name: String? = null
    var IDCard: String? = null
    var cardNo: String? = null
    var learningSection: String? = null
    var frontImageUrl: String? = null
    var credentialsImageUrl: String? = null
}

class QueryCardCarefulRequestBody

class QuerySuggestRequestBody {
    var phoneNum: String? = null
    var content: String? = null
    var id: Int? = null
    var anonymousFlag: String? = null
    var typeCode: String? = null
}

class InfoRegisterFaceBody {
    var idNo: String? = null
    var name: String? = null
    var phone: String? = null
    var idImage: String? = null
    var bindCardNo: String? = null
}

class QueryFaceCardInfoVTwoBody

class UnRegisterFaceBody {
    var faceCardId: String? = null
}

/** Pays the unpaid face rides of the face card cardNo. */
class PayforFaceArrearageBody {
    var cardNo: String? = null
}

class QueryInitAliparamBody {
    var cardTypeCode: String? = null
}

class UnBindPaytypeBody {
    var payWay: String? = null
}
