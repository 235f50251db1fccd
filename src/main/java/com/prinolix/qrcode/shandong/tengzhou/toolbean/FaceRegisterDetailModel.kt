package com.prinolix.qrcode.shandong.tengzhou.toolbean

import com.prinolix.qrcode.shandong.tengzhou.net.getbean.facecard.QueryFaceInfoVtwoBean

/** queryFaceInfoV2 reply, as the face card view reads it. */
class FaceRegisterDetailModel : QueryFaceInfoVtwoBean()
