/*
 * Retrofit multipart upload endpoint: text fields go in the part map and files go in the part
 * list. The returned Call must be executed or enqueued by the caller.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.fileupload;

import com.valteren.whpe.qrcode.bean.ack.Ack;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface FileService {
    @Multipart
    @POST("com/prinolix/fileUpload")
    Call<Ack> uploadFile(@PartMap Map<String, RequestBody> param, @Part List<MultipartBody.Part> bodies);
}
