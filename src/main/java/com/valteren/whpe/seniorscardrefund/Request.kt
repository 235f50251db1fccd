/*
 * Wraps one Retrofit client for the seniors card refund service and exposes its calls as RxJava2
 * Observables. getInstance creates the single instance lazily under double-checked locking. Only
 * the URL from the first call is used; later URLs are ignored. queryRefundByCard chains the
 * identity check and the refund query into one stream that gives a single QueryBean.
 */
package com.valteren.whpe.seniorscardrefund

import com.valteren.whpe.seniorscardrefund.bean.QueryBean
import com.valteren.whpe.seniorscardrefund.bean.QueryRefundAck
import com.valteren.whpe.seniorscardrefund.bean.StatusAck
import com.valteren.whpe.qrcode.utils.ServerAddress
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

//自家建的单例
class Request private constructor(var baseurl: String = "http://192.168.3.33:8080/GJCard/cardManage/") {

    /**
     * Built once in init and shared by every call on the instance.
     */
    private val service: SeniorsCardRefundService

    init {
        // Read, write and connect timeouts all use TIMEOUT, 20 seconds.
        val client = OkHttpClient.Builder()
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)    //设置读取超时时间
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)    //设置写的超时时间
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)

        //添加日志拦截器
        client.addNetworkInterceptor(MyHttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
        // The base URL is passed through ServerAddress.of before Retrofit uses it.
        val retrofit = Retrofit.Builder().baseUrl(ServerAddress.of(baseurl)).client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        service = retrofit.create(SeniorsCardRefundService::class.java)
    }

    internal fun identityVerify(publishCardNo: String, id: String): Observable<StatusAck> {
        return service.idVerify(publishCardNo, id)
    }

    internal fun queryRefund(publishCardNo: String): Observable<QueryRefundAck> {
        return service.queryRefund(publishCardNo)
    }

    fun refund(publishCardNo: String, bankCardNo: String): Observable<StatusAck> {
        return service.refund(publishCardNo, bankCardNo)
    }

    /**
     * The refund query starts only after identityVerify emits a passed status; a failed status is
     * an error. An error from either call is passed to the returned Observable, and then nothing
     * is emitted. Disposing the returned Observable disposes the calls.
     */
    fun queryRefundByCard(publishCardNo: String, id: String): Observable<QueryBean> {
        // 先校验身份，再查询退款信息
        return Observable.create<QueryBean> { emitter ->
            emitter.setDisposable(identityVerify(publishCardNo, id)
                    .flatMap { if (it.status) queryRefund(publishCardNo) else Observable.error(IllegalStateException(it.msg)) }
                    .subscribe({
                        // The QueryRefundAck's data is emitted as the single item, and then the
                        // stream completes.
                        emitter.onNext(it.data)
                        emitter.onComplete()
                    }, {
                        emitter.onError(it)
                    }))
        }
    }


    companion object {
        private var mInstance: Request? = null
        private var defaulturl = "http://192.168.3.33:8080/GJCard/cardManage/"
        private val TIMEOUT: Long = 20

        /**
         * Returns the existing instance whenever there is one, whatever URL is passed.
         */
        fun getInstance(url: String): Request {
            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null) {
                        mInstance = Request(url)
                    }
                }
            }
            return mInstance!!
        }


        @JvmStatic
        fun main(args: Array<String>) {

            // Runs a sample lookup against the default URL and prints either the QueryBean or the
            // stack trace.
            getInstance(defaulturl).queryRefundByCard("5070000000000001", "110101195001010011")
                    .subscribe({ println(it) }, { it.printStackTrace() })


        }
    }

}
