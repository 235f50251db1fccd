/*
 * Pulls QR code data for a card and hands the parsed response to InterQrcodeCallBack. Constructing
 * the action also stores the current QR parameter bean from CommonUtils in a private field.
 * sendAction shows progress, builds the shared Head and a PullQrcodeV2RequestBody with the
 * optional card code, and runs the request on the io scheduler with results on the main thread. On
 * success the raw response is logged, progress is dismissed and the parsed list is delivered. On
 * failure only the error message is delivered.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action

import com.blankj.ALog
import com.valteren.whpe.qrcode.QrcodeRequest
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.bean.request.PullQrcodeV2RequestBody
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class InitQrcodeAction(
    var activity: ParentActivity,
    var inter: InterQrcodeCallBack
) {

    /**
     * Starts as a freshly constructed bean and is replaced in init, so after construction it holds
     * the bean CommonUtils returned at that moment.
     */
    private var loadQrcodeParamBean = LoadQrcodeParamBean()

    init {
        loadQrcodeParamBean = CommonUtils.getQrcodeParamBean()
    }

    companion object {
        fun build(
            context: ParentActivity,
            inter: InterQrcodeCallBack
        ): InitQrcodeAction {
            return InitQrcodeAction(context, inter)
        }
    }

    interface InterQrcodeCallBack {
        fun onInitqrcodeSucces(getinfo: ArrayList<String>?)

        fun onInitqrcodeFaild(resmsg: String?)

    }

    /**
     * A null qrcardCode leaves the body's field at its default, and the request is still sent.
     */
    fun sendAction(qrcardCode: String?) {
        activity.showProgress()
        val head = Head()
        head.appId = "APP_ID_PLACEHOLDER"
        head.appVersion = activity.localVersionName
        head.cityCode = "01154541"
        head.uid = activity.sharePreferenceLogin.uid
        head.token = activity.sharePreferenceLogin.token
        // Uses a new CommonUtils call rather than loadQrcodeParamBean, so a bean changed after
        // construction is reflected here.
        head.cityQrParamVersion = CommonUtils.getQrcodeParamBean().cityQrParamConfig.paramVersion
        val body = PullQrcodeV2RequestBody()
        if (qrcardCode != null) {
            body.qrcardCode = qrcardCode
        }
        QrcodeRequest.getInstance("https://qrcode-api.example/AppServer/").pullQrCodeV2(head, body)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                // The callback runs before the dismiss here, whereas onNext dismisses first.
                override fun onError(e: Throwable) {
                    inter.onInitqrcodeFaild(e.message)
                    activity.dissmissProgress()
                }

                override fun onComplete() {
                }

                override fun onNext(info: String) {
                    // Logs the raw response string at debug level before any parsing.
                    ALog.d("填充二维码=$info")
                    activity.dissmissProgress()
                    val list = JsonComomUtils.parseJson(info)
                    inter.onInitqrcodeSucces(list)
                }
            })
    }
}
