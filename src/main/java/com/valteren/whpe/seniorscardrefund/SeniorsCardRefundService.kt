/*
 * Retrofit interface of three form-encoded POST calls, each keyed by publishCardNo. idVerify and
 * refund reply with a StatusAck, and queryRefund replies with a QueryRefundAck whose data holds
 * the card's refund.
 */
package com.valteren.whpe.seniorscardrefund

import com.valteren.whpe.seniorscardrefund.bean.QueryRefundAck
import com.valteren.whpe.seniorscardrefund.bean.StatusAck
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The card server's refund calls; a refused call answers with an HTTP error. */
interface SeniorsCardRefundService {
    @FormUrlEncoded
    @POST("idVerify")
    fun idVerify(@Field("publishCardNo") publishCardNo: String, @Field("id") id: String): Observable<StatusAck>

    @FormUrlEncoded
    @POST("queryRefund")
    fun queryRefund(@Field("publishCardNo") publishCardNo: String): Observable<QueryRefundAck>

    /**
     * refund sends the bank card number as a second form field.
     */
    @FormUrlEncoded
    @POST("refund")
    fun refund(@Field("publishCardNo") publishCardNo: String, @Field("bankCardNo") bankCardNo: String): Observable<StatusAck>
}
