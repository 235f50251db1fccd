/*
 * Sends a face-registration request for the logged-in user and passes the parsed reply to a
 * callback. sendAction builds a Head from the app version, the stored login uid and token, and the
 * current city QR parameter version. It shows a progress indicator, runs the request on the IO
 * scheduler and delivers results on the main thread. On success the progress is dismissed before
 * the JSON string is parsed and handed to QueryCallBack.onSuccess. On error, onFailed gets the
 * message first, then an alert is shown and the progress is dismissed.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action.facecard

import com.valteren.whpe.qrcode.QrcodeRequest
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.bean.request.InfoRegisterFaceBody
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.listener.QueryCallBack
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class InfoRegisterFaceAction {
    var activity: ParentActivity
    var inter:QueryCallBack

    constructor( activity:ParentActivity,  inter: QueryCallBack) {
        this.activity = activity
        this.inter = inter
    }

    /**
     * Each call starts its own request, and the Disposable is not kept, so the subscription cannot
     * be cancelled from this class.
     */
    fun sendAction(infoRegisterFaceBody_input: InfoRegisterFaceBody) {
        val head = Head()
        head.setAppId("YOUR_APP_ID")
        head.setAppVersion(activity.getLocalVersionName())
        head.setCityCode("01154541")
        head.setUid(activity.sharePreferenceLogin.getUid())
        head.setToken(activity.sharePreferenceLogin.getToken())
        head.setCityQrParamVersion(CommonUtils.getQrcodeParamBean().getCityQrParamConfig().getParamVersion())

        // Progress is shown before subscribing; both onNext and onError dismiss it, while
        // onComplete does nothing.
        activity.showProgress()
        QrcodeRequest.getInstance("https://qrcode-api.example/AppServer/")
            .infoRegisterFace(head,infoRegisterFaceBody_input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(info: String) {
                    activity.dissmissProgress()
                    val list=JsonComomUtils.parseJson(info)
                    inter.onSuccess(list)
                }

                override fun onError(e: Throwable) {
                    inter.onFailed(e.message)
                    activity.showExceptionAlertDialog(e.message)
                    activity.dissmissProgress()
                }

                override fun onComplete() {

                }
            })
    }
}
