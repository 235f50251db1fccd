/*
 * Requests a page of consumption records and returns the parsed result through QueryCallBack.
 * sendAction fills the same Head fields as the other actions. It builds a
 * QueryConsumeRecordRequestBody from the non-null filter arguments plus the page number and size.
 * The call runs on the io scheduler, and results are observed on the main thread. This method
 * never calls showProgress itself, yet both the error and success paths call dissmissProgress.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action

import com.valteren.whpe.qrcode.QrcodeRequest
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.bean.request.QueryConsumeRecordRequestBody
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.listener.QueryCallBack
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ConsumeRecordAction(
    var activity: ParentActivity,
    var inter: QueryCallBack
) {
    companion object {
        fun build(
            context: ParentActivity,
            inter: QueryCallBack
        ): ConsumeRecordAction {
            return ConsumeRecordAction(context, inter)
        }
    }

    /**
     * Null filter arguments leave their body fields at the body's defaults, while pageNum and
     * pageSize are always sent.
     */
    fun sendAction(payPurpose: String?, startTime: String?, endTime: String?, pageNum:Int,pageSize: Int, qrcardCode: String?) {
        val head = Head()
        head.appId = "APP_ID_PLACEHOLDER"
        head.appVersion = activity.localVersionName
        head.cityCode = "01154541"
        head.uid = activity.sharePreferenceLogin.uid
        head.token = activity.sharePreferenceLogin.token
        head.cityQrParamVersion = CommonUtils.getQrcodeParamBean().cityQrParamConfig.paramVersion
        val body = QueryConsumeRecordRequestBody()
        if (payPurpose != null) {
            body.payPurpose = payPurpose
        }
        if (startTime != null) {
            body.startTime = startTime
        }
        if (endTime != null) {
            body.endTime = endTime
        }
        if (qrcardCode != null) {
            body.qrcardCode = qrcardCode
        }
        // The ints are sent as decimal strings; for example, pageNum 3 and pageSize 20 become
        // pageNo "3" and pageSize "20".
        body.pageNo = pageNum.toString()
        body.pageSize = pageSize.toString()

        QrcodeRequest.getInstance("https://qrcode-api.example/AppServer/").queryConsumeRecord(head, body)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                // Only the error message reaches the callback, and it may be null; progress is
                // dismissed afterwards.
                override fun onError(e: Throwable) {
                    inter.onFailed(e.message)
                    activity.dissmissProgress()
                }

                override fun onComplete() {
                }

                // The response string is parsed into the list handed to onSuccess, and only then
                // is progress dismissed.
                override fun onNext(info: String) {
                    val list = JsonComomUtils.parseJson(info)
                    inter.onSuccess(list)
                    activity.dissmissProgress()
                }
            })
    }
}
