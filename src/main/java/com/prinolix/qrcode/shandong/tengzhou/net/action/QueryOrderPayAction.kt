/*
 * Requests a page of order or payment records and hands the parsed response to a callback.
 * sendAction builds the same kind of Head as the other actions, from the version, the stored uid
 * and token, and the QR parameter version. It fills an OrderQueryRequestBody only from the
 * selection arguments that are not null, and sends the paging values as strings. The call runs on
 * an IO thread and its result is observed on the main thread. On both success and error the
 * activity's progress indicator is dismissed, but this class never calls showProgress itself.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action

import android.annotation.SuppressLint
import com.valteren.whpe.qrcode.QrcodeRequest
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.bean.request.OrderQueryRequestBody
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class QueryOrderPayAction( var activity : ParentActivity,var inter : Inter_Queryorderpayinfo) {
    companion object {
        fun build(context: ParentActivity,inter: Inter_Queryorderpayinfo):QueryOrderPayAction{
            return QueryOrderPayAction(context,inter)
        }
    }

    /**
     * The success list is whatever JsonComomUtils.parseJson produces from the response. Failure
     * receives the throwable's message, which may be null.
     */
    interface Inter_Queryorderpayinfo{
        fun onQueryorderpaySucces(getinfo:java.util.ArrayList<String>)
        fun onQueryorderpayFaild(resmsg: String?)
    }

    @SuppressLint("CheckResult")
    public fun sendAction(selecttype : String?, selectParamType : String?, selectParam : String?, pageNum:Int, pageSize : Int,vararg payPurpose:String) {
        var head = Head()
        head.appId = "YOUR_APP_ID"
        head.appVersion = activity.getLocalVersionName()
        head.cityCode = "01154541"
        head.uid = activity.sharePreferenceLogin.uid
        head.token = activity.sharePreferenceLogin.token
        head.cityQrParamVersion = CommonUtils.getQrcodeParamBean().cityQrParamConfig.paramVersion
        var requestBody = OrderQueryRequestBody()
        // A null selection argument leaves the body's own default in place instead of writing
        // null.
        if(selecttype != null) {
            requestBody.selectType = selecttype
        }
        if(selectParamType != null){
            requestBody.selectPramType = selectParamType
        }
        if(selectParam != null) {
            requestBody.selectPram = selectParam
        }
        // The paging values are not range-checked, so 0 or a negative number is sent as its
        // decimal string.
        requestBody.pageNo = pageNum.toString()
        requestBody.pageSize = pageSize.toString()
        if(payPurpose.isNotEmpty()){
            requestBody.payPurpose = payPurpose[0]
        }
        QrcodeRequest.getInstance("https://qrcode.example/AppServer/").queryOder(head, requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<String> {
                // The callback runs before progress is dismissed, so progress stays visible while
                // the callback's own work runs.
                override fun onNext(info: String) {
                    var list = JsonComomUtils.parseJson(info)
                    inter.onQueryorderpaySucces(list)
                    activity.dissmissProgress()
                }

                override fun onError(e: Throwable) {
                    inter.onQueryorderpayFaild(e.message)
                    activity.dissmissProgress()
                }
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }
}
