package com.valteren.whpe.qrcode

import com.google.gson.Gson
import com.valteren.whpe.qrcode.bean.ack.Ack
import com.valteren.whpe.qrcode.bean.request.*
import com.valteren.whpe.qrcode.utils.RSASecurityServerUtil
import com.valteren.whpe.qrcode.utils.ServerAddress
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the app server (AppServer).
 *
 * Wire format of every call:
 *   POST {baseurl}{method}            e.g. https://qrcode.example/AppServer/queryCardInfoV2
 *   Content-Type: application/json; charset=utf-8
 *   {"head":{..Head..},"body":{..body bean..},"sign":"<Base64 SHA256withRSA>"}
 * The sign covers the exact text {"head":..,"body":..}: the request as sent, up to the sign
 * member, closed with "}". Head and body are Gson's form of the beans (null members left out).
 * It is made with the private key handed to getInstance(url, priKey) at start.
 * Reply: {"respCode":"01","respMsg":"..","data":{..}}, given to callers as its raw JSON text
 * (Observable<String>) or, for applyRefund and queryRefundRecord, as an Ack.
 * getSmsCode and login carry an empty head: there is no uid and token before sign-in.
 */
class QrcodeRequest private constructor(var baseurl: String) {

    private val service: QrcodeService

    init {
        val client = OkHttpClient.Builder()
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        val retrofit = Retrofit.Builder().baseUrl(baseurl).client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        service = retrofit.create(QrcodeService::class.java)
    }

    private fun signed(head: Head, body: Any): RequestBody {
        val data = "{\"head\":" + gson.toJson(head) + ",\"body\":" + gson.toJson(body) + "}"
        val text = data.dropLast(1) + ",\"sign\":\"" + RSASecurityServerUtil.sign(data, priKey) + "\"}"
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text)
    }

    /** Signing waits for the subscription, so a signing failure reaches onError. */
    private fun post(method: String, head: Head, body: Any): Observable<String> =
            Observable.defer { service.post(method, signed(head, body)) }.map { it.string() }

    private fun postForAck(method: String, head: Head, body: Any): Observable<Ack> =
            Observable.defer { service.ack(method, signed(head, body)) }

    fun getSmsCode(phone: String): Observable<String> = post("getSmsCode", Head(), SmsCodeRequestBody(phone))

    /** data: {uid, token} */
    fun login(phone: String, smsCode: String): Observable<String> = post("login", Head(), LoginRequestBody(phone, smsCode))

    fun loadQrcodeParam(head: Head, body: LoadQrcodeParamRequestBody): Observable<String> = post("loadQrcodeParam", head, body)

    /** data: {version: int, url: URL-encoded download address} */
    fun checkVersion(head: Head, body: CheckVersionRequestBody): Observable<String> = post("checkVersion", head, body)

    fun showNewsContentList(head: Head, body: QueryNewsListRequestBody): Observable<String> = post("showNewsContentList", head, body)

    fun showTopCardContentList(head: Head, body: QueryNewsListRequestBody): Observable<String> = post("showTopCardContentList", head, body)

    fun getQrCardTypeList(head: Head, body: GetQrcardListBody): Observable<String> = post("getQrCardTypeList", head, body)

    fun queryQrcardTypeList(head: Head, body: QueryQrcardTypeListBody): Observable<String> = post("queryQrcardTypeList", head, body)

    fun applyQrCardV2(head: Head, body: ApplyQrcodeV2RequestBody): Observable<String> = post("applyQrCardV2", head, body)

    fun queryCardInfoV2(head: Head, body: QrcodeStatusQueryV2RequestBody): Observable<String> = post("queryCardInfoV2", head, body)

    fun pullQrCodeV2(head: Head, body: PullQrcodeV2RequestBody): Observable<String> = post("pullQrCodeV2", head, body)

    fun unifiedOrderV2(head: Head, body: UnifiedOrderV2RequestBody): Observable<String> = post("unifiedOrderV2", head, body)

    fun queryOder(head: Head, body: OrderQueryRequestBody): Observable<String> = post("queryOder", head, body)

    fun queryConsumeRecord(head: Head, body: QueryConsumeRecordRequestBody): Observable<String> = post("queryConsumeRecord", head, body)

    fun applyRefund(head: Head, body: ApplyRefundBody): Observable<Ack> = postForAck("applyRefund", head, body)

    fun queryRefundRecord(head: Head, body: GetRefundRecordBody): Observable<Ack> = postForAck("queryRefundRecord", head, body)

    fun cardCareful(head: Head, body: CardCarefulRequestBody): Observable<String> = post("cardCareful", head, body)

    fun queryCardCareful(head: Head, body: QueryCardCarefulRequestBody): Observable<String> = post("queryCardCareful", head, body)

    fun messageNew(head: Head, body: QuerySuggestRequestBody): Observable<String> = post("messageNew", head, body)

    fun infoRegisterFace(head: Head, body: InfoRegisterFaceBody): Observable<String> = post("infoRegisterFace", head, body)

    fun queryFaceInfoV2(head: Head, body: QueryFaceCardInfoVTwoBody): Observable<String> = post("queryFaceInfoV2", head, body)

    fun unRegisterFace(head: Head, body: UnRegisterFaceBody): Observable<String> = post("unRegisterFace", head, body)

    fun payForFaceArrearage(head: Head, body: PayforFaceArrearageBody): Observable<String> = post("payForFaceArrearage", head, body)

    fun queryInitAliParam(head: Head, body: QueryInitAliparamBody): Observable<String> = post("queryInitAliParam", head, body)

    fun unbindLaterPaytype(head: Head, body: UnBindPaytypeBody): Observable<String> = post("unbindLaterPaytype", head, body)

    companion object {
        private const val TIMEOUT: Long = 20
        private val gson = Gson()
        private val instances = HashMap<String, QrcodeRequest>()
        private var priKey = ""

        /**
         * One instance per server address (after ServerAddress), signing with the key given last
         * to getInstance(url, priKey).
         */
        @Synchronized
        fun getInstance(url: String): QrcodeRequest {
            val address = ServerAddress.of(url)
            return instances.getOrPut(address) { QrcodeRequest(address) }
        }

        /** The app calls this once at start with its signing key. */
        fun getInstance(url: String, priKey: String): QrcodeRequest {
            this.priKey = priKey
            return getInstance(url)
        }
    }
}
