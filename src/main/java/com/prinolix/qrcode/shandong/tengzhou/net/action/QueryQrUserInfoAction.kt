/*
 * Looks up the status of a QR card and turns the response into either a typed bean or a failure
 * report. The parsed response list is read by position: element 0 is the result code. A code of
 * "01" means element 2 is JSON, which is deserialized into QrcodeStatusBean and passed to
 * onSuccess. Any other code goes to onFailed together with the element 1 message and the whole
 * list. A transport error reports code "-10086" with a null list, then shows an exception dialog.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action

import android.annotation.SuppressLint
import com.valteren.whpe.qrcode.QrcodeRequest
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.bean.request.QrcodeStatusQueryV2RequestBody
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrcodeStatusBean
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * callBack receives every outcome. The activity provides progress, version, login state and the
 * exception dialogs.
 */
class QueryQrUserInfoAction(var activity : ParentActivity, var callBack : CallBack) {
    companion object {
        fun build(context: ParentActivity,inter: CallBack):QueryQrUserInfoAction{
            return QueryQrUserInfoAction(context,inter)
        }
    }

    /**
     * The list passed to onFailed is null only on the transport-error path.
     */
    interface CallBack{
        fun onSuccess(bean: QrcodeStatusBean?)
        fun onFailed(respCode: String?,msg: String?,getinfo:java.util.ArrayList<String>?)//不为空 直接显示  0为空提示服务器异常
    }

    @SuppressLint("CheckResult")
    public fun sendAction(qrcardCode : String?) {
        var head = Head()
        head.appId = "YOUR_APP_ID"
        head.appVersion = activity.localVersionName
        head.cityCode = "01154541"
        head.uid = activity.sharePreferenceLogin.uid

        head.token = activity.sharePreferenceLogin.token

        head.cityQrParamVersion = CommonUtils.getQrcodeParamBean().cityQrParamConfig.paramVersion
        var requestBody = QrcodeStatusQueryV2RequestBody()
        // A null card code leaves the body's default value unset rather than assigning null.
        if(qrcardCode != null) {
            requestBody.qrcardCode = qrcardCode
        }
        activity.showProgress()
        QrcodeRequest.getInstance("https://qrcode.example/AppServer/").queryCardInfoV2(head, requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<String> {
                override fun onNext(info: String) {
                    var list = JsonComomUtils.parseJson(info)
                    activity.dissmissProgress()
                    // Any exception inside this block shows the generic exception dialog. That
                    // includes an out-of-range index on a short list, a bean parse failure, or an
                    // exception thrown by a callback.
                    try {
                        // For example, ["01", msg, "{...}"] parses list[2] into the bean. ["05",
                        // "bad"] calls onFailed("05", "bad", list). A one-element list throws at
                        // list[1] and shows the dialog.
                        when(list[0]){
                            "01"->{
                                var bean = JsonComomUtils.parseJsonToBean(list[2], QrcodeStatusBean::class.java)
                                callBack.onSuccess(bean)
                            }else->{
                                callBack.onFailed(list[0],list[1], list)
                            }
                        }
                    }catch (e:Exception){
                        activity.showExceptionAlertDialog()
                        //TODO（目前是直接提示异常，可能需要修改）服务异常可以将队列全部取消调，并显示对话框
                    }
                }

                override fun onError(e: Throwable) {
                    // The callback runs first, then progress is dismissed, and then a dialog shows
                    // the same message that onFailed received.
                    callBack.onFailed("-10086",e.message, null)
                    activity.dissmissProgress()
                    activity.showExceptionAlertDialog(e.message)
                }
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }
}
