package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.ack.Ack
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Every AppServer method is a POST of a signed JSON request to {base}{method}. */
interface QrcodeService {
    @POST("{method}")
    fun post(@Path("method") method: String, @Body body: RequestBody): Observable<ResponseBody>

    @POST("{method}")
    fun ack(@Path("method") method: String, @Body body: RequestBody): Observable<Ack>
}
