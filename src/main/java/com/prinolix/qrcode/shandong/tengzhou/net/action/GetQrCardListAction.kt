/*
 * Fetches the list of QR card types and reports it through the nested QrCardListCallBack.
 * sendAction builds the shared Head fields and a GetQrcardListBody that carries faceFlag when one
 * is given. It shows progress just before issuing the request. The request runs on the io
 * scheduler, both callback paths run on the main thread, and each path is followed by
 * dissmissProgress.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action

import com.valteren.whpe.qrcode.QrcodeRequest
import com.valteren.whpe.qrcode.bean.request.GetQrcardListBody
import com.valteren.whpe.qrcode.bean.request.Head
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class GetQrCardListAction(
    var activity: ParentActivity,
    var callBack: QrCardListCallBack
) {
    companion object {
        fun build(
            context: ParentActivity,
            callBack: QrCardListCallBack
        ): GetQrCardListAction {
            return GetQrCardListAction(context, callBack)
        }
    }

    /**
     * Has the same shape as QueryCallBack; the success list is whatever JsonComomUtils.parseJson
     * returns for the response string.
     */
    interface QrCardListCallBack {
        fun onSuccess(getinfo: ArrayList<String>?)

        fun onFailed(resmsg: String?)
    }


    /**
     * A null faceFlag leaves the body's faceFlag at its default.
     */
    fun sendAction(faceFlag: String?) {
        val head = Head()
        head.appId = "APP_ID_PLACEHOLDER"
        head.appVersion = activity.localVersionName
        head.cityCode = "01154541"
        head.uid = activity.sharePreferenceLogin.uid
        head.token = activity.sharePreferenceLogin.token
        head.cityQrParamVersion = CommonUtils.getQrcodeParamBean().cityQrParamConfig.paramVersion
        val body = GetQrcardListBody()
        if (faceFlag != null) {
            body.faceFlag = faceFlag
        }
        // Progress is shown only after the head and body are built, so an exception while reading
        // login or parameter data happens before any progress appears.
        activity.showProgress()
        QrcodeRequest.getInstance("https://qrcode-api.example/AppServer/").getQrCardTypeList(head, body)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                // The callback runs first, then progress is dismissed, the same order as in onNext
                // below.
                override fun onError(e: Throwable) {
                    callBack.onFailed(e.message)
                    activity.dissmissProgress()
                }

                override fun onComplete() {
                }

                override fun onNext(info: String) {
                    val list = JsonComomUtils.parseJson(info)
                    callBack.onSuccess(list)
                    activity.dissmissProgress()
                }
            })
    }
}
