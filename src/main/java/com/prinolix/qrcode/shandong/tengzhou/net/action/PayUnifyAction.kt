/*
 * Sends a unified payment order for a QR card and reports the outcome to a callback. sendAction
 * builds a Head from the app version, the stored login uid and token, and the QR parameter
 * version, then fills a UnifiedOrderV2RequestBody from its arguments. It shows progress and makes
 * the call on an IO thread, delivering results on the main thread. A response string is parsed by
 * JsonComomUtils.parseJson into a list that goes to onPayUnifySuccess. A transport error passes
 * only its message to onPayUnifyFailed.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action

import android.annotation.SuppressLint
import com.valteren.whpe.qrcode.QrcodeRequest
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.bean.request.UnifiedOrderV2RequestBody
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The activity supplies progress display, version name and login state. inter receives every
 * outcome of sendAction.
 */
class PayUnifyAction(var activity : ParentActivity, var inter :PayUnifyAction.PayUnifyCallBack) {
    companion object {
        fun build(context: ParentActivity,inter: PayUnifyAction.PayUnifyCallBack):PayUnifyAction{
            return PayUnifyAction(context,inter)
        }
    }

    /**
     * Success receives whatever parseJson returns, and no result code inside it is checked here.
     * Failure receives only the throwable's message, which may be null.
     */
    interface PayUnifyCallBack{
        fun onPayUnifySuccess(getinfo:java.util.ArrayList<String>?)
        fun onPayUnifyFailed(resmsg: String?)
    }

    @SuppressLint("CheckResult")
    public fun sendAction(rechargeAmount : String?,payPurpose : String?,cardNo : String?,
                          payWay : String?, phoneNum : String?,qrcardCode : String?,deposit : String?) {
        var head = Head()
        head.appId = "YOUR_APP_ID"
        head.appVersion = activity.localVersionName
        head.cityCode = "01154541"
        head.uid = activity.sharePreferenceLogin.uid

        head.token = activity.sharePreferenceLogin.token

        // The chain dereferences cityQrParamConfig directly, so the QR parameter bean must already
        // be loaded when sendAction runs.
        head.cityQrParamVersion = CommonUtils.getQrcodeParamBean().cityQrParamConfig.paramVersion
        var requestBody = UnifiedOrderV2RequestBody()
        requestBody.amount = rechargeAmount
        requestBody.cardNo = cardNo
        requestBody.deposit = deposit
        requestBody.payPurpose = payPurpose
        requestBody.payWay = payWay
        requestBody.phoneNum = phoneNum
        // The trade type is always "APP". Every other body field is copied from the arguments as
        // given, nulls included.
        requestBody.tradeType = "APP"
        requestBody.qrcardCode = qrcardCode
        // Progress is shown before subscribing so that it covers the whole round trip. Both onNext
        // and onError dismiss it.
        activity.showProgress()
        QrcodeRequest.getInstance("https://qrcode.example/AppServer/").unifiedOrderV2(head, requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<String> {
                override fun onNext(info: String) {
                    activity.dissmissProgress()
                    var list = JsonComomUtils.parseJson(info)
                    inter.onPayUnifySuccess(list)
                }

                override fun onError(e: Throwable) {
                    // Here the callback runs before progress is dismissed, which is the reverse of
                    // the order in onNext.
                    inter.onPayUnifyFailed(e.message)
                    activity.dissmissProgress()
                }
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }
}
