/*
 * Sends an apply-QR-card request and reports the outcome through OpenQrCardCallBack. sendAction
 * builds a Head from fixed app and city values, the activity's version name, the login uid and
 * token, and the current QR parameter version. It fills the body from whichever arguments are
 * non-null. The request runs on the RxJava io scheduler and is observed on the Android main
 * thread, so both callback methods run there. Progress is shown before sending and dismissed on
 * either outcome.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action

import com.valteren.whpe.qrcode.QrcodeRequest
import com.valteren.whpe.qrcode.bean.request.ApplyQrcodeV2RequestBody
import com.valteren.whpe.qrcode.bean.request.Head
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class ApplyForQrCardAction(
    var activity: ParentActivity,
    var inter: OpenQrCardCallBack
) {
    companion object {
        /**
         * Only forwards to the constructor; no other setup happens here.
         */
        fun build(
            context: ParentActivity,
            inter: OpenQrCardCallBack
        ): ApplyForQrCardAction {
            return ApplyForQrCardAction(context, inter)
        }
    }

    interface OpenQrCardCallBack {
        fun onOpenQrCardSuccess(getinfo: ArrayList<String>?)

        fun onOpenQrCardFailed(msg: String?)
    }

    /**
     * A null argument leaves the matching body field at whatever ApplyQrcodeV2RequestBody defaults
     * it to, and the request is still sent.
     */
    fun sendAction(phone: String?, qrcardCode: String?, name: String?, idNo: String?) {
        activity.showProgress()
        val head = Head()
        head.appId = "APP_ID_PLACEHOLDER"
        head.appVersion = activity.localVersionName
        head.cityCode = "01154541"
        head.uid = activity.sharePreferenceLogin.uid
        head.token = activity.sharePreferenceLogin.token
        // Read when sendAction runs, so the version is whatever parameter bean CommonUtils holds
        // at that moment.
        head.cityQrParamVersion = CommonUtils.getQrcodeParamBean().cityQrParamConfig.paramVersion
        val body = ApplyQrcodeV2RequestBody()
        if (phone != null) {
            body.phoneNum = phone
        }
        if (qrcardCode != null) {
            body.qrcardCode = qrcardCode
        }
        if (name != null) {
            body.name = name
        }
        if (idNo != null) {
            body.idNo = idNo
        }

        QrcodeRequest.getInstance("https://qrcode-api.example/AppServer/").applyQrCardV2(head, body).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                // Only the Throwable's message is passed on, and it may be null; the callback runs
                // before progress is dismissed.
                override fun onError(e: Throwable) {
                    inter.onOpenQrCardFailed(e.message)
                    activity.dissmissProgress()
                }

                override fun onComplete() {
                }

                override fun onNext(info: String) {
                    // Progress is dismissed before parsing and before the success callback, the
                    // reverse of the order the other actions use in onNext.
                    activity.dissmissProgress()
                    val list = JsonComomUtils.parseJson(info)
                    inter.onOpenQrCardSuccess(list)
                }
            })
    }
}
