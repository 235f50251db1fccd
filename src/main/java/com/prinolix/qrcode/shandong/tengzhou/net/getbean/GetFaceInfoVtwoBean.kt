package com.prinolix.qrcode.shandong.tengzhou.net.getbean

import com.prinolix.qrcode.shandong.tengzhou.net.getbean.facecard.QueryFaceInfoVtwoBean

/** queryFaceInfoV2 reply, as the face riding details read it. */
class GetFaceInfoVtwoBean : QueryFaceInfoVtwoBean()
