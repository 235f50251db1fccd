package com.prinolix.qrcode.shandong.tengzhou.net.getbean

import com.prinolix.qrcode.shandong.tengzhou.net.getbean.facecard.GetInfoRegisterFaceBean

/** queryInitAliParam reply: the Alipay link members (appId, pagePath, query) of the register reply. */
class GetInitAliParamBean : GetInfoRegisterFaceBean()
