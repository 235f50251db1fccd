/*
 * Uploads a list of files together with text form fields as one multipart request, and reports the
 * outcome through the Inter_fileupload callback. The constructor casts the Activity to
 * ParentActivity and reads stored parameter info from it, so callers must pass a ParentActivity or
 * the cast throws. sendAction reads uid and token from that activity's login store, signs the file
 * name with GlobalConfig.priKey, and queues the call asynchronously. Each response or transport
 * failure ends in one of the two callback methods.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;
import android.text.TextUtils;

import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.utils.RSASecurityServerUtil;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.GlobalConfig;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.fileupload.FileService;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;
import com.prinolix.qrcode.shandong.tengzhou.retrofit.MyRetrofitFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileUploadAction {
    public Activity activity;

    public Inter_fileupload inter;
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public interface Inter_fileupload {
        void onFileUploadSucces(String url);

        void onFileUploadFaild(String err);
    }


    public FileUploadAction(Activity context, Inter_fileupload inter) {
        this.inter = inter;
        activity = context;

        // parseAllInfo fills the bean from the JSON string held in the activity's parameter
        // preferences; the result is cast back to LoadQrcodeParamBean.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity) activity).sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
    }


    public void sendAction(String fileName, List<File> fileList) {


        FileService fileService = MyRetrofitFactory.getRetrofit().create(FileService.class);

        //Retrofit2中提交表单数据直接用hashmap就行了
        Map<String, RequestBody> paramap = new HashMap<>();
        // Login values are read when sendAction runs, not when the object is built, so a later
        // re-login is picked up.
        paramap.put("uid", RequestBody.create(MediaType.parse("text/plain"), ((ParentActivity) activity).sharePreferenceLogin.getUid()));
        paramap.put("token", RequestBody.create(MediaType.parse("text/plain"), ((ParentActivity) activity).sharePreferenceLogin.getToken()));

        paramap.put("fileName", RequestBody.create(MediaType.parse("text/plain"), fileName));
        paramap.put("appId", RequestBody.create(MediaType.parse("text/plain"), "YOUR_APP_ID"));
        paramap.put("deviceType", RequestBody.create(MediaType.parse("text/plain"), "android"));
        // Only the text "fileName=" plus the name is signed, so uid, token and file contents are
        // outside the signature; for "a.jpg" the signed text is "fileName=a.jpg".
        paramap.put("sign", RequestBody.create(MediaType.parse("text/plain"), RSASecurityServerUtil.sign("fileName=" + fileName, GlobalConfig.priKey)));


        //Retrofit2中多文件上传
        List<MultipartBody.Part> part = new ArrayList<>();
        // Every file goes under the same field name "files", keeps its own file name and is typed
        // image/jpg whatever its extension; an empty list sends the text fields with no file
        // parts.
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            part.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));
        }

        fileService.uploadFile(paramap, part).enqueue(new Callback<Ack>() {
            @Override
            public void onResponse(Call<Ack> call, Response<Ack> response) {
                // An HTTP error status leaves no body: that is a failure, and nothing below can
                // read it.
                if (response.body() == null) {
                    inter.onFileUploadFaild(response.message());
                    return;
                } else if (response.body().getRespCode().equals("01")) {
                    inter.onFileUploadSucces(response.body().getData().toString());

                } else {
                    String respMsg = response.body().getRespMsg();

                    // TextUtils.isEmpty treats null and "" alike, so a missing server message
                    // falls back to the HTTP reason phrase.
                    if (!TextUtils.isEmpty(respMsg)) {
                        inter.onFileUploadFaild(respMsg);
                    } else {
                        inter.onFileUploadFaild(response.message());
                    }

                }
                // Reached only when a body exists, because the null-body branch returns first; it
                // logs after both success and server-reported failure.
                System.out.println(response.code() + "----" + response.body().getData() + "上传成功");
            }

            @Override
            public void onFailure(Call<Ack> call, Throwable t) {
                // Network or conversion errors reach callers only as this fixed text; the
                // Throwable's message goes just to standard output.
                inter.onFileUploadFaild("图片上传失败");
                System.out.println(t.getMessage() + "上传失败");
            }

        });
    }

}
